/*
 * A scrolling list with one row per profile in ProfileManager.PROFILES, each drawn as the
 * profile's name. Clicking a row tells the owning ClockProfileManagerGUI to select that profile
 * and then marks the row selected. populateList rebuilds every row, so the screen calls it after
 * each change to the profile map.
 */
package dice.rlclock.guis;

import dice.rlclock.overlay.profile.Profile;
import dice.rlclock.overlay.profile.ProfileManager;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.network.chat.Component;

public class ProfileListWidget extends ObjectSelectionList<ProfileListWidget.ProfileEntry> {

    private final ClockProfileManagerGUI screen;

    public ProfileListWidget(ClockProfileManagerGUI screen, int listWidth, int top, int bottom) {
        // Each row is 8 px taller than the font value read here, and the list takes the screen's
        // height.
        super(screen.getMinecraft(), listWidth, screen.f_96544_, top, bottom, Objects.requireNonNull(screen.getMinecraft().f_91062_).f_92714_ + 8);
        this.screen = screen;
        populateList();
    }

    /**
     * Existing rows are cleared first, so repeated calls don't duplicate rows; row order follows
     * the iteration order of PROFILES.
     */
    public void populateList() {
        m_93516_();
        ProfileManager.PROFILES.values().forEach(p -> m_7085_(new ProfileEntry(screen, this, p)));
    }

    /**
     * This override and the next one return the same field, so the two values always match.
     */
    protected int m_5756_() {
        return f_93388_;
    }

    public int m_5759_() {
        return f_93388_;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The screen's method runs before the list draws, so the rows land on top of whatever it
        // draws.
        screen.m_280273_(guiGraphics, mouseX, mouseY, partialTicks);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    public static class ProfileEntry extends ObjectSelectionList.Entry<ProfileListWidget.ProfileEntry> {

        private final ClockProfileManagerGUI screen;
        private final ProfileListWidget list;
        private final Profile<?, ?> profile;

        public ProfileEntry(ClockProfileManagerGUI screen, ProfileListWidget list, Profile<?, ?> profile) {
            this.screen = screen;
            this.list = list;
            this.profile = profile;
        }

        @Override
        public void m_6311_(GuiGraphics guiGraphics, int entryIdx, int top, int left, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean isMouseOver, float partialTick) {
            // Text is drawn in white, 3 px right and 2 px below the row origin.
            guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, profile.getName(), left + 3, top + 2, 0xFFFFFF);
        }


        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            // The screen gets the selection first and swaps its config widgets, then the list
            // highlights this row.
            screen.selectProfile(getProfile());
            list.m_6987_(this);
            // Returning false reports the click as not handled.
            return false;
        }

        @Override
        public Component m_142172_() {
            return Component.m_237113_("");
        }

        public Profile<?, ?> getProfile() {
            return profile;
        }
    }
}
