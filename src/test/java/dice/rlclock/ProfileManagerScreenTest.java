/*
 * Drives the profile manager screen that RLClock's config factory opens, after HostedTest has
 * started the game. Before each test, openScreen sizes the screen to the 480 by 270 window.
 * Widgets are looked up by type, exact position and f_93624_. The Use checkbox is at 90,10 and the
 * name box at 130,10, with the position, save, discard and reload buttons at x 240, 300, 330 and
 * 400 on row 10. The create name box is at 0,230, with the create buttons at x 0 and 30 on row
 * 242. Counts rely on 11 builtins.
 */
package dice.rlclock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dice.rlclock.guis.ProfileListWidget;
import dice.rlclock.overlay.profile.Profile;
import dice.rlclock.overlay.profile.ProfileManager;
import dice.rlclock.overlay.styles.ClockStyles;
import dice.rlclock.overlay.styles.configs.VanillaClockConfig;
import dice.rlclock.overlay.styles.other.DisplayPos;

import host.ExampleHost;

import java.nio.file.Files;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.gui.widget.ForgeSlider;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The profile manager, opened through the factory that RLClock registers. Widgets are found where
 * the screen and the styles place them.
 */
class ProfileManagerScreenTest extends HostedTest {
    private Screen screen;

    @BeforeEach
    void openScreen() {
        screen = ExampleHost.openConfigScreen();
    }

    @Test
    void selectingAProfileFillsAndShowsItsStyleWidgetsAndPreviewsIt() {
        ProfileListWidget.ProfileEntry bomb = select("Bomb (builtin)");

        assertSame(bomb, list().getSelected());
        assertEquals("Bomb (builtin)", widget(EditBox.class, 130, 10).m_94155_());
        // The colour slider at 90,82 holds Bomb's red of 210, and the preview's text tint of 0.82
        // is 210/255.
        assertEquals(210, widget(ForgeSlider.class, 90, 82).getValueInt());
        assertTrue(widget(Checkbox.class, 90, 138).m_93840_());
        // The slider at 310,40 is hidden for Bomb but present once the classic "Dial" is selected
        // in the create test.
        assertTrue(find(ForgeSlider.class, 310, 40).isEmpty());
        assertTrue(render().stream().anyMatch(call -> call.startsWith("text") && call.endsWith("tint 0.82,0.00,0.00,1.00")));
    }

    @Test
    void createButtonsMakeAProfileOfTheirStyleButNotForABlankOrTakenName() {
        Profile<?, ?> mine = create("Mine", 0);
        // The button at 0 makes a vanilla profile and the one at 30 a classic one. Each new
        // profile becomes the selection, so the name box then shows "Dial".
        Profile<?, ?> dial = create("Dial", 30);

        assertSame(ClockStyles.VANILLA, mine.getStyle());
        assertSame(ClockStyles.CLASSIC, dial.getStyle());
        assertTrue(profileFile("Mine").isFile() && profileFile("Dial").isFile());
        assertEquals("Dial", widget(EditBox.class, 130, 10).m_94155_());
        assertTrue(find(ForgeSlider.class, 310, 40).isPresent());

        // A blank name and the taken "Mine" create nothing. 13 is the 11 builtins plus Mine and
        // Dial, and Mine keeps its vanilla style rather than being replaced.
        create(" ", 0);
        create("Mine", 30);
        assertEquals(13, ProfileManager.PROFILES.size());
        assertSame(ClockStyles.VANILLA, ProfileManager.PROFILES.get("Mine").getStyle());
    }

    @Test
    void slidersAndCheckboxesEditAUserProfileButNeverABuiltin() {
        VanillaClockConfig mine = (VanillaClockConfig) create("Mine", 0).getConfig();
        widget(ForgeSlider.class, 90, 82).m_93611_(40);
        widget(Checkbox.class, 90, 138).m_5691_();
        render();
        assertEquals(40, mine.r);
        assertTrue(mine.outline);

        // The same slider and checkbox changes made on a builtin leave its red at 255 and its
        // outline off.
        VanillaClockConfig simple = (VanillaClockConfig) select("Simple (builtin)").getProfile().getConfig();
        widget(ForgeSlider.class, 90, 82).m_93611_(40);
        widget(Checkbox.class, 90, 138).m_5691_();
        render();
        assertEquals(255, simple.r);
        assertFalse(simple.outline);
    }

    @Test
    void theNameBoxRenamesAUserProfileToAFreeNameOnly() {
        Profile<?, ?> mine = create("Mine", 0);
        // Clicking Use first makes Mine current, so the rename also shows that the current profile
        // name follows it.
        widget(Checkbox.class, 90, 10).m_5691_();
        // Setting the name box's text renames at once: the map key, the file on disk and the
        // current name all move to "Yours".
        widget(EditBox.class, 130, 10).m_94144_("Yours");
        assertEquals("Yours", mine.getName());
        assertSame(mine, ProfileManager.PROFILES.get("Yours"));
        assertFalse(ProfileManager.PROFILES.containsKey("Mine"));
        assertTrue(profileFile("Yours").isFile());
        assertFalse(profileFile("Mine").exists());
        assertEquals("Yours", ProfileManager.getCurrentProfileName());
        // A name already taken by a builtin is refused and the old name is kept.
        widget(EditBox.class, 130, 10).m_94144_("Simple (builtin)");
        assertEquals("Yours", mine.getName());

        Profile<?, ?> simple = select("Simple (builtin)").getProfile();
        // A builtin cannot be renamed at all.
        widget(EditBox.class, 130, 10).m_94144_("Renamed");
        assertEquals("Simple (builtin)", simple.getName());
    }

    @Test
    void thePositionButtonStepsAUserProfileOnlyNotABuiltin() {
        Profile<?, ?> mine = create("Mine", 0);
        // One press moves the user profile's position on by one anchor, from TOP_LEFT to
        // TOP_CENTER, while the builtin stays at TOP_LEFT.
        widget(Button.class, 240, 10).m_5691_();
        assertEquals(DisplayPos.TOP_CENTER, mine.getConfig().displayPos);

        Profile<?, ?> simple = select("Simple (builtin)").getProfile();
        widget(Button.class, 240, 10).m_5691_();
        assertEquals(DisplayPos.TOP_LEFT, simple.getConfig().displayPos);
    }

    @Test
    void useMakesTheSelectedProfileCurrent() {
        select("Bomb (builtin)");
        widget(Checkbox.class, 90, 10).m_5691_();
        assertEquals("Bomb (builtin)", ProfileManager.getCurrentProfileName());
    }

    @Test
    void saveWritesDiscardDeletesAndResetsTheCurrentOneReloadReadsTheFolder() throws Exception {
        create("Mine", 0);
        // Making Mine current lets the discard below show that removing the current profile falls
        // back to "Simple (builtin)".
        widget(Checkbox.class, 90, 10).m_5691_();
        widget(ForgeSlider.class, 90, 82).m_93611_(40);
        render();
        widget(Button.class, 300, 10).m_5691_();
        // Save writes pretty-printed JSON, hence the space after the colon in the expected text.
        assertTrue(Files.readString(profileFile("Mine").toPath()).contains("\"r\": 40"));

        widget(Button.class, 330, 10).m_5691_();
        assertFalse(profileFile("Mine").exists());
        assertFalse(ProfileManager.PROFILES.containsKey("Mine"));
        assertEquals("Simple (builtin)", ProfileManager.getCurrentProfileName());

        // Written straight to the folder, bypassing the screen, so only the reload button can
        // bring it into the list.
        ProfileManager.saveProfile(profileFile("Extra"), new Profile<>("Extra", ClockStyles.VANILLA, new VanillaClockConfig()));
        widget(Button.class, 400, 10).m_5691_();
        assertTrue(list().children().stream().anyMatch(entry -> entry.getProfile().getName().equals("Extra")));
    }

    /** Types the name into the name box and presses the create button at x. */
    private Profile<?, ?> create(String name, int x) {
        widget(EditBox.class, 0, 230).m_94144_(name);
        // The result is null when the press created nothing.
        widget(Button.class, x, 242).m_5691_();
        return ProfileManager.PROFILES.get(name);
    }

    /** Clicks the list's row of that profile. */
    private ProfileListWidget.ProfileEntry select(String name) {
        // orElseThrow fails the test when no row has that name.
        ProfileListWidget.ProfileEntry row = list().children().stream()
                .filter(entry -> entry.getProfile().getName().equals(name)).findFirst().orElseThrow();
        row.m_6375_(0, 0, 0);
        return row;
    }

    private ProfileListWidget list() {
        // The list is found among the screen's renderables, so the screen must add it as one.
        return (ProfileListWidget) screen.renderables.stream().filter(ProfileListWidget.class::isInstance).findFirst().orElseThrow();
    }

    private List<String> render() {
        // A fresh GuiGraphics for each call, so the result holds one frame's draws only.
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        return graphics.calls;
    }

    private <T extends AbstractWidget> T widget(Class<T> type, int x, int y) {
        // A missing widget fails with its type and position in the message rather than as an empty
        // Optional further on.
        return find(type, x, y).orElseThrow(() -> new AssertionError("no visible " + type.getSimpleName() + " at " + x + "," + y));
    }

    /** The visible widget of this type at x, y. */
    private <T extends AbstractWidget> Optional<T> find(Class<T> type, int x, int y) {
        // The first match wins, so a second widget of the same type at the same position with
        // f_93624_ set would never be returned.
        return screen.renderables.stream().filter(type::isInstance).map(type::cast)
                .filter(widget -> widget.f_93624_ && widget.getX() == x && widget.getY() == y).findFirst();
    }
}
