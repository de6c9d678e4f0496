/*
 * Builds the client Forge config spec in a static block, which runs build on a throwaway instance
 * so the static CURRENT_PROFILE handle gets set as a side effect.
 */
package dice.rlclock;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class RLClockClientConfig {
    public static final ForgeConfigSpec CLIENT_SPEC;

    static {
        final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        final RLClockClientConfig config = new RLClockClientConfig();
        final Pair<ForgeConfigSpec, ForgeConfigSpec> specPair = builder.configure(config::build);
        CLIENT_SPEC = specPair.getRight();
    }

    public static ForgeConfigSpec.ConfigValue<String> CURRENT_PROFILE;
    public RLClockClientConfig(){}

    public ForgeConfigSpec build(ForgeConfigSpec.Builder builder) {
        // The default matches the key of the built-in Simple profile, since DefaultProfiles
        // appends " (builtin)" to every built-in name.
        CURRENT_PROFILE = builder.comment("Active profile").define("currentProfile", "Simple (builtin)");
        return builder.build();
    }
}
