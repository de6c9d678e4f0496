/*
 * Registers clock styles and builds the shared settings widgets shown for a profile. Each
 * constructed style adds itself to STYLES and, by name, to STYLES_MAP, and subclasses supply
 * render and createConfig. getConfigWidgets creates widgets whose callbacks write into whichever
 * profile the supplier returns when they fire. updateWidgets then loads a profile back into that
 * same list by position, so both methods, and any subclass that appends widgets, share one index
 * order. Edits to built-in profiles are ignored, except from the Use box.
 */
package dice.rlclock.overlay.styles;

import com.mojang.blaze3d.vertex.PoseStack;

import dice.rlclock.overlay.profile.Profile;
import dice.rlclock.overlay.profile.ProfileManager;
import dice.rlclock.overlay.styles.configs.ClockStyleConfig;
import dice.rlclock.overlay.styles.themes.VanillaStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.widget.ForgeSlider;

public abstract class ClockStyles<C extends ClockStyleConfig<C>> {
    /**
     * These must stay above the static style instances, because static fields initialize in
     * textual order and the constructor adds to both collections.
     */
    public static final List<ClockStyles<?>> STYLES = new ArrayList<>();

    public static final Map<String, ClockStyles<?>> STYLES_MAP = new HashMap<>();

    public static final VanillaStyle VANILLA = new VanillaStyle();
    public static final ClassicStyle CLASSIC = new ClassicStyle();

    private final String name;

    public ClockStyles(String name) {
        this.name = name;
        STYLES.add(this);
        // A repeated name replaces the earlier map entry, but both styles stay in STYLES.
        STYLES_MAP.put(name, this);
    }

    public abstract void render(C config, Font font, GuiGraphics graphics, PoseStack poseStack, int windowWidth, int windowHeight, float partialTicks);

    public abstract C createConfig();

    public String getName() {
        return name;
    }

    /**
     * The order is fixed for updateWidgets: 0 is the Use box, 1 the name field, 2 the position
     * button, 3 scale, 4 X offset and 5 Y offset.
     */
    @SuppressWarnings({"unchecked"})
    public List<AbstractWidget> getConfigWidgets(Supplier<Profile> profile) {
        List<AbstractWidget> widgets = new ArrayList<>();
        // With a null supplier this box acts even for built-in profiles. Only true does anything,
        // so unchecking changes no current profile.
        widgets.add(createCheckBox(90, 10, 20, 20, "Use", null, value -> {
            if (value) ProfileManager.setCurrentProfileName(profile.get().getName());
        }));
        EditBox nameField = new EditBox(Minecraft.m_91087_().f_91062_, 130, 10, 100, 20, Component.m_237113_(""));
        widgets.add(nameField);
        // A rename is taken only for a non-built-in profile and only when no profile already has
        // that exact text. Otherwise the old name stays. A taken rename moves the map entry, the
        // file and, for the current profile, the current name to the new name.
        nameField.m_94151_(text -> {
            if (!profile.get().isBuiltin()) {
                if (ProfileManager.PROFILES.values().stream().noneMatch(other -> other.getName().equals(text))) {
                    boolean current = profile.get().getName().equals(ProfileManager.getCurrentProfileName());
                    ProfileManager.removeProfileUnsafe(profile.get());
                    profile.get().setName(text);
                    ProfileManager.newProfile(profile.get());
                    if (current) ProfileManager.setCurrentProfileName(text);
                }
            }
        });
        widgets.add(new ImageButton(240, 10, 20, 20, new WidgetSprites(
                new ResourceLocation("rlclock", "position"),
                new ResourceLocation("rlclock", "position")
        ), btn -> {
            // Each press moves displayPos to its next() value unless the profile is built-in.
            if (!profile.get().isBuiltin()) {
                profile.get().getConfig().displayPos(profile.get().getConfig().displayPos.next());
            }
        }, Component.m_237113_("")));
        // Scale spans 1 to 30 and both offsets span -100 to 100, starting at 1 and 0.
        widgets.add(createSlider(90, 40, 100, 12, "Scale: ", 1, 30, 1, profile, value -> profile.get().getConfig().scale(value)));
        widgets.add(createSlider(90, 54, 100, 12, "X Offset: ", -100, 100, 0, profile, value -> profile.get().getConfig().xOffset(value)));
        widgets.add(createSlider(90, 68, 100, 12, "Y Offset: ", -100, 100, 0, profile, value -> profile.get().getConfig().yOffset(value)));
        return widgets;
    }

    /**
     * The setter runs on every m_87963_ call, not just on input, and writes getValueInt() into the
     * profile each time unless it is built-in. For example, a slider at 12 sets scale to 12 again
     * on each call.
     */
    protected static ForgeSlider createSlider(int x, int y, int w, int h, String label, int min, int max, int init,
                                              Supplier<Profile> profile, Consumer<Integer> setter) {
        return new ForgeSlider(x, y, w, h, Component.m_237113_(label), Component.m_237113_(""), min, max, init, true) {
            @Override
            public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float ticks) {
                super.m_87963_(graphics, mouseX, mouseY, ticks);
                if (!profile.get().isBuiltin()) setter.accept(this.getValueInt());
            }
        };
    }

    /**
     * act gets the m_93840_ value read after super.m_5691_() runs, and a null supplier skips the
     * built-in check.
     */
    protected static Checkbox createCheckBox(int x, int y, int w, int h, String label,
                                             @Nullable Supplier<Profile> profile, Consumer<Boolean> act) {
        return new Checkbox(x, y, w, h, Component.m_237113_(label), true) {
            @Override
            public void m_5691_() {
                super.m_5691_();
                if (profile == null || !profile.get().isBuiltin()) {
                    act.accept(this.m_93840_());
                }
            }
        };
    }

    /**
     * Only a list from getConfigWidgets fits, because widgets are cast by index. Index 2 has no
     * value to load, and m_94186_ gets false for built-in profiles.
     */
    @SuppressWarnings({"unchecked"})
    public void updateWidgets(List<AbstractWidget> widgets, Profile profile) {
        C config = (C) profile.getConfig();
        setCheckBox(widgets.get(0), profile.getName().equals(ProfileManager.getCurrentProfileName()));
        ((EditBox) widgets.get(1)).m_94144_(profile.getName());
        ((EditBox) widgets.get(1)).m_94186_(!profile.isBuiltin());
        ((ForgeSlider) widgets.get(3)).m_93611_(config.scale);
        ((ForgeSlider) widgets.get(4)).m_93611_(config.xOffset);
        ((ForgeSlider) widgets.get(5)).m_93611_(config.yOffset);
    }

    /**
     * Calls m_5691_ only when m_93840_ differs from value, for example when it is true and false
     * is wanted. Non-Checkbox widgets are skipped. On boxes from createCheckBox, the call also
     * fires their callback.
     */
    protected void setCheckBox(AbstractWidget widget, boolean value) {
        if (widget instanceof Checkbox button) {
            if (button.m_93840_() && !value || (!button.m_93840_() && value)) {
                button.m_5691_();
            }
        }
    }
}
