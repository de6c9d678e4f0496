package dice.rlclock;

import dice.rlclock.guis.ClockProfileManagerGUI;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's entry point, constructed by the game. It registers the client config, which holds the
 * current profile, and opens the profile manager from the mods list's "Config" button.
 */
@Mod("rlclock")
public class RLClock {
    public static final Logger LOGGER = LoggerFactory.getLogger(RLClock.class);

    public RLClock() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, RLClockClientConfig.CLIENT_SPEC);
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new ClockProfileManagerGUI()));
    }
}
