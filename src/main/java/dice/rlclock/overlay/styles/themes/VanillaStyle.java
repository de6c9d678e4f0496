/*
 * Provides the "vanilla" clock style. It builds the settings widgets for VanillaClockConfig,
 * copies a loaded config back into those widgets and draws the current time each frame. Widget
 * callbacks write straight into the profile's config, while updateWidgets reads the same fields
 * back by list index. The two methods must therefore add and read widgets in the same order.
 * Rendering moves to the DisplayPos anchor and draws an optional background box, then an optional
 * outline copy at a slightly larger scale, and finally the text as glyphs or as a SegmentDisplay.
 */
package dice.rlclock.overlay.styles.themes;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import dice.rlclock.TimeFormats;
import dice.rlclock.lazy_porting.Pair;
import dice.rlclock.overlay.profile.Profile;
import dice.rlclock.overlay.styles.DigitsStyle;
import dice.rlclock.overlay.styles.configs.VanillaClockConfig;
import dice.rlclock.overlay.styles.other.SegmentDisplay;

import java.time.LocalDateTime;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraftforge.client.gui.widget.ForgeSlider;

/**
 * A basic style
 */
public class VanillaStyle extends DigitsStyle<VanillaClockConfig> {

    public VanillaStyle() {
        super("vanilla");
    }

    @Override
    public List<AbstractWidget> getConfigWidgets(final Supplier<Profile> profile) {
        // The widgets added below take the indices after the parent's widgets, and updateWidgets
        // depends on that.
        final List<AbstractWidget> out = super.getConfigWidgets(profile);
        // Each callback fetches the profile through the supplier when it fires, so it edits
        // whichever profile is current at that moment. It casts that profile's config to
        // VanillaClockConfig to reach the chained setter.
        out.add(createSlider(90, 82, 100, 12, "Red: ", 0, 255, 255, profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).r(value)));
        out.add(createSlider(90, 96, 100, 12, "Green: ", 0, 255, 255, profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).g(value)));
        out.add(createSlider(90, 110, 100, 12, "Blue: ", 0, 255, 255, profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).b(value)));
        // Alpha goes to the inherited transparency field, which the text pass uses as its shader
        // alpha.
        out.add(createSlider(90, 124, 100, 12, "Alpha: ", 0, 255, 255, profile, (value) -> profile.get().getConfig().transparency(value)));
        out.add(createCheckBox(90, 138, 20, 20, "Outline", profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).outline(value)));
        out.add(createSlider(90, 160, 100, 12, "Outline Red: ", 0, 255, 0, profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).outlineR(value)));
        out.add(createSlider(90, 174, 100, 12, "Outline Green: ", 0, 255, 0, profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).outlineG(value)));
        out.add(createSlider(90, 188, 100, 12, "Outline Blue: ", 0, 255, 0, profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).outlineB(value)));
        out.add(createSlider(90, 202, 100, 12, "Outline Alpha: ", 0, 255, 255, profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).outlineTransparency(value)));
        out.add(createCheckBox(200, 138, 20, 20, "Background", profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).background(value)));
        out.add(createSlider(200, 160, 100, 12, "Background Red: ", 0, 255, 0, profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).backgroundR(value)));
        out.add(createSlider(200, 174, 100, 12, "Background Green: ", 0, 255, 0, profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).backgroundG(value)));
        out.add(createSlider(200, 188, 100, 12, "Background Blue: ", 0, 255, 0, profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).backgroundB(value)));
        out.add(createSlider(200, 202, 100, 12, "Background Alpha: ", 0, 255, 0, profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).backgroundTransparency(value)));
        out.add(createCheckBox(90, 216, 20, 20, "Digital Display", profile, (value) -> ((VanillaClockConfig) profile.get().getConfig()).digitalDisplay(value)));
        return out;
    }

    @Override
    public void updateWidgets(final List<AbstractWidget> widgets, final Profile profile) {
        super.updateWidgets(widgets, profile);
        // Indices 8 to 22 are the fifteen widgets added in getConfigWidgets, in that order, after
        // the parent's first eight. Adding, removing or reordering a widget in either method
        // shifts these indices and makes the casts hit the wrong widget.
        final VanillaClockConfig config = (VanillaClockConfig) profile.getConfig();
        ((ForgeSlider) widgets.get(8)).m_93611_(config.r);
        ((ForgeSlider) widgets.get(9)).m_93611_(config.g);
        ((ForgeSlider) widgets.get(10)).m_93611_(config.b);
        ((ForgeSlider) widgets.get(11)).m_93611_(config.transparency);
        setCheckBox(widgets.get(12), config.outline);
        ((ForgeSlider) widgets.get(13)).m_93611_(config.outlineR);
        ((ForgeSlider) widgets.get(14)).m_93611_(config.outlineG);
        ((ForgeSlider) widgets.get(15)).m_93611_(config.outlineB);
        ((ForgeSlider) widgets.get(16)).m_93611_(config.outlineTransparency);
        setCheckBox(widgets.get(17), config.background);
        ((ForgeSlider) widgets.get(18)).m_93611_(config.backgroundR);
        ((ForgeSlider) widgets.get(19)).m_93611_(config.backgroundG);
        ((ForgeSlider) widgets.get(20)).m_93611_(config.backgroundB);
        ((ForgeSlider) widgets.get(21)).m_93611_(config.backgroundTransparency);
        setCheckBox(widgets.get(22), config.digitalDisplay);
    }

    @Override
    public VanillaClockConfig createConfig() {
        return new VanillaClockConfig();
    }

    @Override
    public void render(final VanillaClockConfig config, final Font font, final GuiGraphics guiGraphics, final PoseStack poseStack, final int width, final int height, float partialTick) {
        // The time is formatted fresh each frame from the local clock, with seconds and the
        // 24-hour form chosen by the config.
        final String time = LocalDateTime.now().format(TimeFormats.getFormatter(config.seconds, config.hour24));
        final SegmentDisplay segmentDisplay = new SegmentDisplay(font, time);

        final int textWidth = font.m_92895_(time);
        final int textHeight = font.f_92714_;

        // the position this text is rendered at
        final Pair<Integer, Integer> pos = config.displayPos.getPos(width, height, config.xOffset, config.yOffset, textWidth, textHeight * 2);
        // The anchor above treats the clock as textWidth wide and twice textHeight tall. For
        // TOP_RIGHT on a 320-wide screen with xOffset 0 and textWidth 30, x = 320 + 0 + (int)(30 ×
        // -1) = 290. This opening is closed by the last call in the method.
        poseStack.m_85836_();
        poseStack.m_252880_(pos.getA(), pos.getB(), 0);

        // if we should render a background, render it
        if (config.background) {
            poseStack.m_85836_();
            // Dividing by 9.75 instead of the text's 10 makes the box slightly larger than the
            // text drawn later.
            poseStack.m_85841_(config.scale / 9.75f, config.scale / 9.75f, config.scale / 10f);
            if (config.digitalDisplay) {
                // The colour is packed as ARGB, so R 255, G 0, B 0 and alpha 128 give 0x80FF0000.
                // A channel above 255 would overlap the next byte. The segment box reaches 4 units
                // right of centre plus half the width, where the glyph box reaches 1.
                guiGraphics.m_280509_(-textWidth / 2, -textHeight / 2, textWidth / 2 + 4, textHeight / 2 + 1, config.backgroundR << 16 | config.backgroundG << 8 | config.backgroundB | (config.backgroundTransparency << 24));
            } else {
                guiGraphics.m_280509_(-textWidth / 2 - 1, -textHeight / 2, textWidth / 2 + 1, textHeight / 2 + 1, config.backgroundR << 16 | config.backgroundG << 8 | config.backgroundB | (config.backgroundTransparency << 24));
            }
            poseStack.m_85849_();
        }

        // if we should render an outline, render it
        if (config.outline) {
            poseStack.m_85836_();
            poseStack.m_85841_(config.scale / 9.75f, config.scale / 9.75f, config.scale / 10f);
            // The outline colour tints everything drawn until the reset below, including the white
            // segments and the 0xFFFFFF text.
            RenderSystem.setShaderColor(config.outlineR / 255f, config.outlineG / 255f, config.outlineB / 255f, config.outlineTransparency / 255f);
            if (config.digitalDisplay) {
                poseStack.m_252880_(0, -textHeight / 2f, 0);
                segmentDisplay.render(guiGraphics, true);
            } else {
                // if we aren't rendering digital display, draw the outline as slightly enlarged text
                guiGraphics.m_280137_(font, time, 0, -textHeight / 2, 0xFFFFFF);
            }
            // Resetting the tint lets the text pass, and anything drawn after this style, start
            // untinted.
            RenderSystem.setShaderColor(1, 1, 1, 1);

            poseStack.m_85849_();
        }

        // now render the actual text
        poseStack.m_85836_();
        // The text is drawn after the outline at the smaller 1/10 scale, so it lies over the
        // enlarged copy and only that copy's edges show in the outline colour.
        poseStack.m_85841_(config.scale / 10f, config.scale / 10f, config.scale / 10f);
        // Text alpha comes from the inherited transparency field, which the Alpha slider sets.
        RenderSystem.setShaderColor(config.r / 255f, config.g / 255f, config.b / 255f, config.transparency / 255f);

        if (config.digitalDisplay) {
            poseStack.m_252880_(0, -textHeight / 2f, 0);
            segmentDisplay.render(guiGraphics, true);
        } else {
            // if we aren't rendering digital display, draw the plain text
            guiGraphics.m_280137_(font, time, 0, -textHeight / 2, 0xFFFFFF);
        }

        RenderSystem.setShaderColor(1, 1, 1, 1);

        poseStack.m_85849_();
        // Two closes are needed, one for the text pass and one for the position opened before the
        // background.
        poseStack.m_85849_();
    }
}
