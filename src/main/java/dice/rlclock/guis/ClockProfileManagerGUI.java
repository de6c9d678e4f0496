/*
 * A screen for browsing, creating, saving, deleting and reloading clock profiles. Clicking a row
 * in the profile list calls selectProfile. selectProfile hides the previous style's config
 * widgets, loads the new profile into its style's widgets and shows them. Those widgets get a
 * supplier that reads the profile field when called, so they follow the current selection. Each
 * frame, render draws a live preview of the selected profile and shows the save and discard
 * buttons only while a profile is selected.
 */
package dice.rlclock.guis;

import dice.rlclock.overlay.profile.Profile;
import dice.rlclock.overlay.profile.ProfileManager;
import dice.rlclock.overlay.styles.ClockStyles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ClockProfileManagerGUI extends Screen {
    private final int imageWidth = 256;
    private final int imageHeight = 256;

    private ProfileListWidget profileList;
    private Profile profile;
    /**
     * Filled once when the screen is constructed, so each style's widgets are created once per
     * screen and reused by every re-init.
     */
    private final Map<ClockStyles<?>, List<AbstractWidget>> styleWidgets = new HashMap<ClockStyles<?>, List<AbstractWidget>>(){{
        ClockStyles.STYLES.forEach(c -> put(c, c.getConfigWidgets(() -> profile)));
    }};

    private EditBox createNameBox;

    public ClockProfileManagerGUI(){
        super(Component.m_237113_(""));
    }

    private final List<AbstractWidget> fileOperators = new ArrayList<>();

    @Override
    protected void m_7856_() {
        profileList = m_142416_(new ProfileListWidget(this, 80, 12,200));

        // Save and discard do nothing for built-in profiles.
        fileOperators.add(m_142416_(new ImageButton(300, 10, 20, 20, new WidgetSprites(new ResourceLocation("rlclock", "save"), new ResourceLocation("rlclock", "save")), b -> {
            if(profile != null && !profile.isBuiltin()) ProfileManager.saveProfileUnsafe(profile);
        }, Component.m_237113_(""))));

        fileOperators.add(m_142416_(new ImageButton(330, 10, 20, 20, new WidgetSprites(new ResourceLocation("rlclock", "discard"), new ResourceLocation("rlclock", "discard")), b -> {
            if(profile != null && !profile.isBuiltin()) {
                // After removal the list is rebuilt and the selection cleared, so no row or
                // visible widget set still refers to the deleted profile.
                ProfileManager.removeProfileUnsafe(profile);
                profileList.populateList();
                selectProfile(null);
            }
        }, Component.m_237113_(""))));

        m_142416_(new ImageButton(400, 10, 20, 20, new WidgetSprites(new ResourceLocation("rlclock", "reload"), new ResourceLocation("rlclock", "reload")), b -> {
            // The selection is cleared first, so the style widgets are hidden and no longer bound
            // to a profile object from before the reload.
            selectProfile(null);
            ProfileManager.loadFromDisk();
            profileList.populateList();
        }, Component.m_237113_("")));

        // Every style's widgets are added once and start hidden. selectProfile shows only the
        // selected style's list, so a selection kept through a re-init (a resize) is shown again.
        styleWidgets.values().forEach(l -> {
            l.forEach(w -> {
                m_142416_(w);
            });
            setWidgetsVisibility(l, false);
        });
        selectProfile(profile);

        // The text typed here names the profiles made by the style buttons below.
        createNameBox = m_142416_(new EditBox(f_96547_, 0, 230, 70, 12, Component.m_237113_("")));
        int x = 0;
        // One create button per style, 30 px apart on the row at y 242; for example, the third
        // style's button sits at x 60.
        for(ClockStyles<?> style : ClockStyles.STYLES){
            createProfileButton(style, x, 242);
            x += 30;
        }
    }

    private Button createProfileButton(ClockStyles style, int x, int y){
        return m_142416_(Button.m_253074_(Component.m_237113_(style.getName()), b -> {
            String name = createNameBox.m_94155_();
            // Blank or whitespace-only names are ignored silently.
            if(name.isEmpty() || name.isBlank()) return;
            // Names already used by any profile are rejected, built-in ones included; typing
            // "Simple" still works because the built-in profile is stored as "Simple (builtin)".
            if(ProfileManager.PROFILES.values().stream().anyMatch(p -> p.getName().equals(name))) return;

            // The new profile starts from the style's fresh config and is selected at once so its
            // widgets appear.
            Profile profile = new Profile<>(name, style, style.createConfig());
            ProfileManager.newProfile(profile);

            profileList.populateList();
            selectProfile(profile);
        }).m_252987_(x, y, 30, 12).m_253136_());
    }

    public void selectProfile(Profile profile){
        // The old selection's widgets are hidden before the switch; passing null leaves every
        // style's widgets hidden.
        if(this.profile != null) setWidgetsVisibility(styleWidgets.get(this.profile.getStyle()), false);
        this.profile = profile;
        if(profile != null) {
            // Widgets are loaded from the profile before they are made visible.
            profile.getStyle().updateWidgets(styleWidgets.get(profile.getStyle()), profile);
            setWidgetsVisibility(styleWidgets.get(profile.getStyle()), true);
        }
    }

    protected void setWidgetsVisibility(List<AbstractWidget> widgets, boolean visibility){
        widgets.forEach(b -> {
            // Both flags are set to the same value on each widget.
            b.f_93623_ = visibility;
            b.f_93624_ = visibility;
        });
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);

        // The preview uses the same style render call that the in-game overlay uses.
        if (profile != null && f_96541_ != null) {
            profile.getStyle().render(profile.getConfig(), f_96541_.f_91062_,
                    graphics, graphics.m_280168_(),
                    f_96541_.m_91268_().m_85445_(), f_96541_.m_91268_().m_85446_(), partialTicks);
            // File buttons are updated every frame, so they follow the selection without
            // selectProfile touching them.
            for (AbstractWidget o : fileOperators) o.f_93624_ = true;
        } else for (AbstractWidget o : fileOperators) o.f_93624_ = false;
    }
}
