package dice.rlclock;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's entry point, constructed by the game.
 */
@Mod("rlclock")
public class RLClock {
    public static final Logger LOGGER = LoggerFactory.getLogger(RLClock.class);
}
