/*
 * Runs the mod's startup and HUD drawing through the host and checks the draw calls that
 * GuiGraphics records as text lines. Before each test, HostedTest starts the game in a temporary
 * directory with "Simple (builtin)" current. Each test then either posts client setup again or
 * draws one frame. The draw helper renders a single config by registering it as the current user
 * profile.
 */
package dice.rlclock;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;

import dice.rlclock.overlay.profile.Profile;
import dice.rlclock.overlay.profile.ProfileManager;
import dice.rlclock.overlay.styles.ClockStyles;
import dice.rlclock.overlay.styles.configs.ClassicClockConfig;
import dice.rlclock.overlay.styles.configs.ClockStyleConfig;
import dice.rlclock.overlay.styles.configs.VanillaClockConfig;

import host.ExampleHost;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.junit.jupiter.api.Test;

class ClockJobsTest extends HostedTest {

    @Test
    void clientSetupLoadsTheBuiltinsAndEachJsonFileOfTheCreatedProfileFolder() throws Exception {
        // The folder is already there after HostedTest's start, before any profile has been saved.
        assertTrue(new File(gameDir, "rlclock_profiles").isDirectory());
        ProfileManager.saveProfile(profileFile("Mine"), new Profile<>("Mine", ClockStyles.VANILLA, new VanillaClockConfig()));
        // A file without the .json ending, which loading does not pick up.
        ProfileManager.saveProfile(new File(gameDir, "rlclock_profiles/Other.txt"), new Profile<>("Other", ClockStyles.VANILLA, new VanillaClockConfig()));

        ExampleHost.post(new FMLClientSetupEvent());

        // 12 is the 11 builtins plus "Mine"; "Other.txt" adds nothing.
        assertEquals(12, ProfileManager.PROFILES.size());
        assertTrue(ProfileManager.PROFILES.containsKey("Mine"));
        assertTrue(ProfileManager.PROFILES.containsKey("Axis (builtin)"));
    }

    @Test
    void hudOverlayDrawsTheCurrentProfileAndNothingForAnUnknownName() {
        List<String> calls = ExampleHost.drawHud(overlays).calls;
        assertEquals(1, calls.size());
        // The default profile draws one five-character time. At 6 per character it spans x from 5
        // to 35, and the font's line height of 9 takes it from y 1 to 10, in white.
        assertTrue(calls.get(0).matches("text \"\\d\\d:\\d\\d\" 5.0,1.0 to 35.0,10.0 colour ffffff tint 1.00,1.00,1.00,1.00"), calls.get(0));

        // An unknown current name makes the overlay draw nothing at all rather than fall back to
        // another profile.
        ProfileManager.setCurrentProfileName("No such profile");
        assertEquals(List.of(), ExampleHost.drawHud(overlays).calls);
    }

    @Test
    void vanillaStyleDrawsTimeInItsFormatWithBackgroundOutlineAndSegmentsOnlyWhenOn() {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("KK:mm:ss");
        // The time is read before and after drawing, so a second that ticks over during the draw
        // still matches one of them; KK is the 12-hour hour from 00 to 11.
        String before = LocalDateTime.now().format(format);
        List<String> plain = draw(new VanillaClockConfig().hour24(false).seconds(true).r(0).g(51).b(255));
        List<String> times = List.of(before, LocalDateTime.now().format(format));
        assertEquals(1, plain.size());
        assertTrue(times.stream().anyMatch(time -> plain.get(0).startsWith("text \"" + time + "\"")), plain.get(0));
        // Colour channels become tints as value/255: 0 gives 0.00, 51 gives 0.20 and 255 gives
        // 1.00.
        assertTrue(plain.get(0).endsWith("tint 0.00,0.20,1.00,1.00"), plain.get(0));

        List<String> framed = draw(new VanillaClockConfig().background(true).backgroundR(1).backgroundG(2).backgroundB(3)
                .backgroundTransparency(4).outline(true).outlineR(255).outlineG(0).outlineB(0).outlineTransparency(255));
        assertEquals(3, framed.size());
        // The background is one fill with its transparency as the alpha byte, so 4,1,2,3 packs to
        // 0x04010203, printed without the leading zero.
        assertTrue(framed.get(0).matches("fill .* colour 4010203 tint 1.00,1.00,1.00,1.00"), framed.get(0));
        // The outline text is drawn before the main text, tinted red by its own colour, and the
        // tint is white again for the main text.
        assertTrue(framed.get(1).matches("text .* tint 1.00,0.00,0.00,1.00"), framed.get(1));
        assertTrue(framed.get(2).matches("text .* tint 1.00,1.00,1.00,1.00"), framed.get(2));

        List<String> digital = draw(new VanillaClockConfig().digitalDisplay(true));
        assertTrue(digital.size() > 5, digital.toString());
        // With the digital display every draw is an opaque white fill and no text is drawn.
        assertTrue(digital.stream().allMatch(call -> call.matches("fill .* colour ffffffff tint 1.00,1.00,1.00,1.00")), digital.toString());
    }

    @Test
    void classicStyleDrawsEachLayerWithItsTextureOnlyWhenItsTypeIsAboveZero() {
        List<String> calls = draw(new ClassicClockConfig().background(1).frame(0).symbol(4).symbolR(255)
                .hourHand(2).minuteHand(0).secondHand(3));
        // Layers whose type is 0, here the frame and the minute hand, are skipped. The rest blit
        // in the order background, symbol, hour hand, second hand, each from the texture named by
        // its layer and type.
        assertEquals(List.of("background_1", "symbol_4", "hour_hand_2", "second_hand_3"),
                calls.stream().map(call -> call.replaceAll("blit rlclock:textures/overlay/themes/(\\w+)\\.png .*", "$1")).toList());
        // A symbolR of 255 shows up as the red tint of the symbol blit, the second call.
        assertTrue(calls.get(1).endsWith("tint 1.00,0.00,0.00,1.00"), calls.get(1));
        // The shader colour must be back at white after the frame, or whatever draws next would
        // inherit the symbol's tint.
        assertArrayEquals(new float[] {1, 1, 1, 1}, RenderSystem.getShaderColor());
    }

    /** The HUD frame drawn for a user profile of this config, made current. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<String> draw(ClockStyleConfig<?> config) {
        // Only two styles are told apart: any config that is not a VanillaClockConfig is drawn as
        // classic. The raw Profile lets a wildcard config pass without matching generics.
        ClockStyles style = config instanceof VanillaClockConfig ? ClockStyles.VANILLA : ClockStyles.CLASSIC;
        ProfileManager.newProfile(new Profile("Drawn", style, config));
        ProfileManager.setCurrentProfileName("Drawn");
        return ExampleHost.drawHud(overlays).calls;
    }
}
