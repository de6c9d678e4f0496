/*
 * Checks the profile file rules through ProfileManager in HostedTest's temporary game directory.
 * The tests cover a save and load round trip for every style, skipping an unreadable file, and a
 * user file that takes a builtin's name. The counts rely on 11 builtins, as the last test shows
 * when one of them is replaced.
 */
package dice.rlclock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dice.rlclock.overlay.profile.Profile;
import dice.rlclock.overlay.profile.ProfileManager;
import dice.rlclock.overlay.styles.ClockStyles;
import dice.rlclock.overlay.styles.configs.ClockStyleConfig;
import dice.rlclock.overlay.styles.configs.VanillaClockConfig;
import dice.rlclock.overlay.styles.other.DisplayPos;

import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ProfileFileRulesTest extends HostedTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void aSavedProfileOfEachStyleLoadsBackWithEveryFieldButNotAsBuiltin() throws Exception {
        for (ClockStyles style : ClockStyles.STYLES) {
            ClockStyleConfig<?> config = style.createConfig();
            // getFields lists public fields only, inherited ones included. The loop handles int
            // and boolean fields and treats any other field as a DisplayPos.
            Field[] fields = config.getClass().getFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                // Each int gets its own value of 1000 + i, outside the 0 to 255 colour range, so a
                // value read from the wrong key or clamped on load would fail the comparison.
                // Booleans are flipped away from their defaults.
                if (field.getType() == int.class) field.setInt(config, 1000 + i);
                else if (field.getType() == boolean.class) field.setBoolean(config, !field.getBoolean(config));
                else field.set(config, DisplayPos.BOTTOM_RIGHT);
            }
            // A name with accented letters checks that it survives both as a file name and inside
            // the JSON.
            Profile profile = new Profile("Café Å", style, config);
            profile.setBuiltin();

            ProfileManager.saveProfile(profileFile("Café Å"), profile);
            ProfileManager.loadProfile(profileFile("Café Å"));

            Profile<?, ?> loaded = ProfileManager.PROFILES.get("Café Å");
            assertSame(style, loaded.getStyle());
            // The profile was marked builtin before saving but loads as not builtin, so the flag
            // is not carried through the file.
            assertFalse(loaded.isBuiltin());
            for (Field field : fields) assertEquals(field.get(config), field.get(loaded.getConfig()), field.getName());
        }
    }

    @Test
    void aBrokenFileIsSkippedWhileTheOthersLoad() throws Exception {
        ProfileManager.saveProfile(profileFile("Good"), new Profile<>("Good", ClockStyles.VANILLA, new VanillaClockConfig()));
        Files.writeString(profileFile("Broken").toPath(), "{\"name\": \"Broken\", \"style\": \"vanilla\", \"config\": {");

        ProfileManager.loadFromDisk();

        assertTrue(ProfileManager.PROFILES.containsKey("Good"));
        assertFalse(ProfileManager.PROFILES.containsKey("Broken"));
        // 12 is the 11 builtins plus "Good"; the truncated JSON of "Broken" adds nothing and does
        // not stop the load.
        assertEquals(12, ProfileManager.PROFILES.size());
    }

    @Test
    void aFileNamedAsABuiltinReplacesThatBuiltin() {
        ProfileManager.saveProfile(profileFile("Simple (builtin)"),
                new Profile<>("Simple (builtin)", ClockStyles.VANILLA, new VanillaClockConfig().r(7)));

        ProfileManager.loadFromDisk();

        Profile<?, ?> simple = ProfileManager.PROFILES.get("Simple (builtin)");
        assertFalse(simple.isBuiltin());
        assertEquals(7, ((VanillaClockConfig) simple.getConfig()).r);
        // The count stays at 11 because the file takes the builtin's key instead of adding a new
        // one. The loaded copy is a user profile with an r of 7.
        assertEquals(11, ProfileManager.PROFILES.size());
    }
}
