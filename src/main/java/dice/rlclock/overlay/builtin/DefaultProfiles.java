/*
 * Builds the fixed set of built-in clock profiles, some using the classic style and some the
 * vanilla style, each configured through chained setters. Every profile goes through builtin.
 * builtin adds a " (builtin)" suffix to the name, stores the profile in the map under that name
 * and flags it as built-in, so the profile manager screen won't save or delete it. Each call to
 * getBuiltinProfiles makes a new map and new profile objects.
 */
package dice.rlclock.overlay.builtin;

import dice.rlclock.overlay.profile.Profile;
import dice.rlclock.overlay.styles.ClockStyles;
import dice.rlclock.overlay.styles.configs.ClassicClockConfig;
import dice.rlclock.overlay.styles.configs.ClockStyleConfig;
import dice.rlclock.overlay.styles.configs.VanillaClockConfig;
import dice.rlclock.overlay.styles.other.DisplayPos;

import java.util.HashMap;
import java.util.Map;

public class DefaultProfiles {
    private static <S extends ClockStyles<C>, C extends ClockStyleConfig<C>> Profile<S, C> builtin(Map<String, Profile<?, ?>> builtins, Profile<S, C> profile){
        // The rename must happen before the put so that the map key equals the stored name; for
        // example, "Axis" is stored as "Axis (builtin)".
        profile.setName(profile.getName() + " (builtin)");
        // put replaces any earlier profile with the same final name; the eleven names below are
        // all distinct.
        builtins.put(profile.getName(), profile);
        profile.setBuiltin();
        return profile;
    }

    public static Map<String, Profile<?, ?>> getBuiltinProfiles(){
        Map<String, Profile<?, ?>> builtins = new HashMap<>();

        // hourHandR, minuteHandG and secondHandB are each set to 255, and every other hand channel
        // keeps the config's default.
        builtin(builtins, new Profile<>("Axis", ClockStyles.CLASSIC, new ClassicClockConfig()
                .scale(20).xOffset(28).yOffset(28)
                .background(1).backgroundR(255).backgroundG(255).backgroundB(255).backgroundA(165)
                .frame(1).frameA(200)
                .symbol(1).symbolA(200)
                .hourHand(1).hourHandR(255).minuteHand(1).minuteHandG(255).secondHand(1).secondHandB(255)));

        // Both the outline and the background are switched on, each with all four of its colour
        // values set.
        builtin(builtins, new Profile<>("Bomb", ClockStyles.VANILLA, new VanillaClockConfig()
                .displayPos(DisplayPos.TOP_CENTER).scale(20).xOffset(0).yOffset(10)
                .r(210).g(0).b(0).transparency(255)
                .outline(true).outlineR(0).outlineG(0).outlineB(0).outlineTransparency(255)
                .background(true).backgroundR(75).backgroundG(150).backgroundB(75).backgroundTransparency(255)));

        // The backgroundTransparency of 80 sits well below the text's 255.
        builtin(builtins, new Profile<>("Crayon", ClockStyles.VANILLA, new VanillaClockConfig()
                .xOffset(5).yOffset(8).hour24(true).seconds(false).digitalDisplay(true)
                .r(255).g(150).b(255).transparency(255)

                .outline(true).outlineR(0).outlineG(255).outlineB(255).outlineTransparency(255)
                .background(true).backgroundR(255).backgroundG(180).backgroundB(210).backgroundTransparency(80)));

        // background(false) turns the backdrop off, so no background colour values are given.
        builtin(builtins, new Profile<>("Cyber", ClockStyles.VANILLA, new VanillaClockConfig()
                .scale(12).xOffset(5).yOffset(6).hour24(true).seconds(true).digitalDisplay(true)
                .r(0).g(255).b(255).transparency(255)
                .outline(true).outlineR(0).outlineG(255).outlineB(255).outlineTransparency(255)
                .background(false)));

        // digitalDisplay is turned off here, while Crayon, Cyber and Hacker turn it on.
        builtin(builtins, new Profile<>("Modern", ClockStyles.VANILLA, new VanillaClockConfig()
                .displayPos(DisplayPos.TOP_CENTER).scale(12).xOffset(0).yOffset(6).hour24(true).seconds(false).digitalDisplay(false)
                .r(255).g(255).b(255).transparency(140)

                .outline(true).outlineR(230).outlineG(200).outlineB(0).outlineTransparency(255)
                .background(true).backgroundR(45).backgroundG(45).backgroundB(45).backgroundTransparency(110)));

        // No text r, g or b is set, so only the text transparency moves away from the default.
        builtin(builtins, new Profile<>("Glass", ClockStyles.VANILLA, new VanillaClockConfig()
                .xOffset(5).yOffset(5).hour24(true).seconds(true).outline(true)
                .transparency(150)

                .outlineR(150).outlineG(230).outlineB(230).outlineTransparency(100)
                .background(true).backgroundR(100).backgroundG(155).backgroundB(255).backgroundTransparency(80)));

        // No text transparency and no background setting are given, so both keep the config's
        // defaults.
        builtin(builtins, new Profile<>("Hacker", ClockStyles.VANILLA, new VanillaClockConfig()
                .scale(20).xOffset(16).yOffset(8).hour24(true).seconds(true).digitalDisplay(true)
                .r(113).g(95).b(255)

                .outline(true).outlineR(0).outlineG(184).outlineB(57).outlineTransparency(210)));

        // Uses the same scale and offsets as Axis, with symbol variant 2 and hand variant 3.
        builtin(builtins, new Profile<>("Pencil", ClockStyles.CLASSIC, new ClassicClockConfig()
                .scale(20).xOffset(28).yOffset(28)
                .frame(1).frameR(100).frameG(100).frameB(100).frameA(255)
                .symbol(2).symbolR(66).symbolG(35).symbolB(0).symbolA(255)
                .hourHand(3).minuteHand(3).secondHand(3)));

        // Everything except the offsets and the seconds flag comes from VanillaClockConfig's
        // defaults; RLClockClientConfig's default profile key names this profile.
        builtin(builtins, new Profile<>("Simple", ClockStyles.VANILLA, new VanillaClockConfig()
                .xOffset(5).yOffset(5).seconds(false)));

        // No hand settings are given, so the hands keep ClassicClockConfig's defaults.
        builtin(builtins, new Profile<>("Watermelon", ClockStyles.CLASSIC, new ClassicClockConfig()
                .scale(20).xOffset(28).yOffset(28)
                .background(1).backgroundR(255).backgroundG(60).backgroundB(60).backgroundA(165)
                .frame(1).frameR(0).frameG(140).frameB(0).frameA(200)
                .symbol(1).symbolR(0).symbolG(0).symbolB(0).symbolA(200)));

        // The same frame values as Pencil, with symbol variant 3 and hand variant 2.
        builtin(builtins, new Profile<>("World", ClockStyles.CLASSIC, new ClassicClockConfig()
                .scale(20).xOffset(28).yOffset(28)
                .frame(1).frameR(100).frameG(100).frameB(100).frameA(255)
                .symbol(3).symbolR(255).symbolG(215).symbolB(0).symbolA(255)
                .hourHand(2).minuteHand(2).secondHand(2)));

        // The caller owns the returned map; nothing here keeps a reference to it.
        return builtins;
    }
}
