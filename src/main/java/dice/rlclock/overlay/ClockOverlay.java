/*
 * Draws the active clock profile on the in-game HUD, registered above all other overlays. A single
 * shared instance is registered on the mod event bus when overlays are registered. Each frame,
 * render fetches the current profile from ProfileManager and passes its config to its style's
 * render.
 */
package dice.rlclock.overlay;

import dice.rlclock.overlay.profile.Profile;
import dice.rlclock.overlay.profile.ProfileManager;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClockOverlay implements IGuiOverlay {

    public static final ClockOverlay INSTANCE = new ClockOverlay();

    @SubscribeEvent
    public static void registerOverlays(final RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("rlclock", INSTANCE);
    }

    @Override
    public void render(ForgeGui gui, GuiGraphics graphics, float partialTick, int screenWidth, int screenHeight) {
        if(ProfileManager.getCurrentProfile() != null){
            // When no profile is current, nothing is drawn.
            Profile profile = ProfileManager.getCurrentProfile();
            if(profile != null) profile.getStyle().render(profile.getConfig(), gui.m_93082_(), graphics, graphics.m_280168_(), screenWidth, screenHeight, partialTick);
        }

    }
}
