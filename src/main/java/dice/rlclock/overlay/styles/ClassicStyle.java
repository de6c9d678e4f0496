/*
 * Draws an analogue clock face from stacked texture layers and supplies the settings widgets that
 * edit it. Each layer (background, frame, symbols and three hands) has a texture selector and four
 * colour channels in ClassicClockConfig. getConfigWidgets builds the sliders in a fixed order, and
 * updateWidgets writes config values back into them by position, so the two must change together.
 * render reads the local time each frame and rotates each hand texture about the clock centre;
 * createConfig supplies the empty config that Profile fills when loading.
 */
package dice.rlclock.overlay.styles;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dice.rlclock.overlay.profile.Profile;
import dice.rlclock.overlay.styles.configs.ClassicClockConfig;

import java.time.LocalDateTime;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.widget.ForgeSlider;

public class ClassicStyle extends ClockStyles<ClassicClockConfig>{
    //constants
    public static final int BACKGROUND_TYPES = 1;
    /**
     * Each count sizes its texture array and is also the top of the matching selector slider, so
     * the slider's highest value equals the number of textures.
     */
    public static final int FRAME_TYPES = 1;
    public static final int SYMBOL_TYPES = 4;
    public static final int HOUR_HAND_TYPES = 4;
    public static final int MINUTE_HAND_TYPES = 4;
    public static final int SECOND_HAND_TYPES = 4;


    /**
     * Slot i gets the file numbered i+1, so background_1.png sits at index 0. The getters below
     * subtract one to match, which leaves 0 free to mean that the layer is off.
     */
    public static final ResourceLocation[] BACKGROUND_TEXTURES = Util.m_137469_(new ResourceLocation[BACKGROUND_TYPES], textures -> {
        for (int i = 0; i < textures.length; i++) {
            textures[i] = new ResourceLocation("rlclock", "textures/overlay/themes/background_" + (i+1) + ".png");
        }
    });

    public static final ResourceLocation[] FRAME_TEXTURES = Util.m_137469_(new ResourceLocation[FRAME_TYPES], textures -> {
        for (int i = 0; i < textures.length; i++) {
            textures[i] = new ResourceLocation("rlclock", "textures/overlay/themes/frame_" + (i+1) + ".png");
        }
    });

    public static final ResourceLocation[] SYMBOL_TEXTURES = Util.m_137469_(new ResourceLocation[SYMBOL_TYPES], textures -> {
        for (int i = 0; i < textures.length; i++) {
            textures[i] = new ResourceLocation("rlclock", "textures/overlay/themes/symbol_" + (i+1) + ".png");
        }
    });

    public static final ResourceLocation[] HOUR_HAND_TEXTURES = Util.m_137469_(new ResourceLocation[HOUR_HAND_TYPES], textures -> {
        for (int i = 0; i < textures.length; i++) {
            textures[i] = new ResourceLocation("rlclock", "textures/overlay/themes/hour_hand_" + (i+1) + ".png");
        }
    });

    public static final ResourceLocation[] MINUTE_HAND_TEXTURES = Util.m_137469_(new ResourceLocation[MINUTE_HAND_TYPES], textures -> {
        for (int i = 0; i < textures.length; i++) {
            textures[i] = new ResourceLocation("rlclock", "textures/overlay/themes/minute_hand_" + (i+1) + ".png");
        }
    });

    public static final ResourceLocation[] SECOND_HAND_TEXTURES = Util.m_137469_(new ResourceLocation[SECOND_HAND_TYPES], textures -> {
        for (int i = 0; i < textures.length; i++) {
            textures[i] = new ResourceLocation("rlclock", "textures/overlay/themes/second_hand_" + (i+1) + ".png");
        }
    });

    public ClassicStyle(){
        super("classic");

    }



    @Override
    public List<AbstractWidget> getConfigWidgets(Supplier<Profile> profile){
        // The inherited widgets come first; the widgets added here follow in a fixed order that
        // updateWidgets relies on by index.
        List<AbstractWidget> widgets = super.getConfigWidgets(profile);
        // Each callback fetches the profile from the supplier when the slider moves, so it edits
        // whichever profile is current then, not one captured when the list was built. The cast
        // means the profile must hold a ClassicClockConfig. Selector sliders span 0 to the type
        // count; colour sliders span 0 to 255.
        widgets.add(createSlider(200,40,100,12,"Background: ",0, BACKGROUND_TYPES, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).background(v)));
        widgets.add(createSlider(200,54,100,12,"Background R: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).backgroundR(v)));
        widgets.add(createSlider(200,68,100,12,"Background G: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).backgroundG(v)));
        widgets.add(createSlider(200,82,100,12,"Background B: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).backgroundB(v)));
        widgets.add(createSlider(200,96,100,12,"Background A: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).backgroundA(v)));
        widgets.add(createSlider(200,110,100,12,"Frame: ",0, FRAME_TYPES, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).frame(v)));
        widgets.add(createSlider(200,124,100,12,"Frame R: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).frameR(v)));
        widgets.add(createSlider(200,138,100,12,"Frame G: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).frameG(v)));
        widgets.add(createSlider(200,152,100,12,"Frame B: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).frameB(v)));
        widgets.add(createSlider(200,166,100,12,"Frame A: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).frameA(v)));
        widgets.add(createSlider(200,180,100,12,"Symbol: ",0, SYMBOL_TYPES, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).symbol(v)));
        widgets.add(createSlider(200,194,100,12,"Symbol R: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).symbolR(v)));
        widgets.add(createSlider(200,208,100,12,"Symbol G: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).symbolG(v)));
        widgets.add(createSlider(200,222,100,12,"Symbol B: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).symbolB(v)));
        widgets.add(createSlider(200,236,100,12,"Symbol A: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).symbolA(v)));
        // The second column at x 310 mirrors the first: fifteen rows 14 pixels apart, from y 40
        // down to 40 + 14 × 14 = 236.
        widgets.add(createSlider(310,40,100,12,"Hour Hand: ",0, HOUR_HAND_TYPES, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).hourHand(v)));
        widgets.add(createSlider(310,54,100,12,"Hour Hand R: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).hourHandR(v)));
        widgets.add(createSlider(310,68,100,12,"Hour Hand G: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).hourHandG(v)));
        widgets.add(createSlider(310,82,100,12,"Hour Hand B: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).hourHandB(v)));
        widgets.add(createSlider(310,96,100,12,"Hour Hand A: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).hourHandA(v)));
        widgets.add(createSlider(310,110,100,12,"Minute Hand: ",0, MINUTE_HAND_TYPES, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).minuteHand(v)));
        widgets.add(createSlider(310,124,100,12,"Minute Hand R: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).minuteHandR(v)));
        widgets.add(createSlider(310,138,100,12,"Minute Hand G: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).minuteHandG(v)));
        widgets.add(createSlider(310,152,100,12,"Minute Hand B: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).minuteHandB(v)));
        widgets.add(createSlider(310,166,100,12,"Minute Hand A: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).minuteHandA(v)));
        widgets.add(createSlider(310,180,100,12,"Second Hand: ",0, SECOND_HAND_TYPES, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).secondHand(v)));
        widgets.add(createSlider(310,194,100,12,"Second Hand R: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).secondHandR(v)));
        widgets.add(createSlider(310,208,100,12,"Second Hand G: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).secondHandG(v)));
        widgets.add(createSlider(310,222,100,12,"Second Hand B: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).secondHandB(v)));
        widgets.add(createSlider(310,236,100,12,"Second Hand A: ",0, 255, 1, profile, v -> ((ClassicClockConfig) profile.get().getConfig()).secondHandA(v)));
        // The checkbox sits apart from both columns and is added last, which puts it at index 36.
        widgets.add(createCheckBox(90,82,20,20,"Smooth Second Hand", profile, v -> ((ClassicClockConfig) profile.get().getConfig()).smoothSecondHand(v)));
        return widgets;
    }

    /**
     * Rebuilds the on-screen state from a profile's config, for example after switching profiles,
     * so the sliders show stored values rather than stale ones.
     */
    @Override
    public void updateWidgets(List<AbstractWidget> widgets, Profile profile){
        super.updateWidgets(widgets, profile);
        // Indices 6 to 35 assume the inherited list holds six widgets, followed by the thirty
        // sliders here in creation order (six layers of five). Inserting or reordering any widget
        // in getConfigWidgets shifts every index after it.
        ClassicClockConfig config = (ClassicClockConfig) profile.getConfig();
        ((ForgeSlider)widgets.get(6)).m_93611_(config.background);
        ((ForgeSlider)widgets.get(7)).m_93611_(config.backgroundR);
        ((ForgeSlider)widgets.get(8)).m_93611_(config.backgroundG);
        ((ForgeSlider)widgets.get(9)).m_93611_(config.backgroundB);
        ((ForgeSlider)widgets.get(10)).m_93611_(config.backgroundA);
        ((ForgeSlider)widgets.get(11)).m_93611_(config.frame);
        ((ForgeSlider)widgets.get(12)).m_93611_(config.frameR);
        ((ForgeSlider)widgets.get(13)).m_93611_(config.frameG);
        ((ForgeSlider)widgets.get(14)).m_93611_(config.frameB);
        ((ForgeSlider)widgets.get(15)).m_93611_(config.frameA);
        ((ForgeSlider)widgets.get(16)).m_93611_(config.symbol);
        ((ForgeSlider)widgets.get(17)).m_93611_(config.symbolR);
        ((ForgeSlider)widgets.get(18)).m_93611_(config.symbolG);
        ((ForgeSlider)widgets.get(19)).m_93611_(config.symbolB);
        ((ForgeSlider)widgets.get(20)).m_93611_(config.symbolA);
        ((ForgeSlider)widgets.get(21)).m_93611_(config.hourHand);
        ((ForgeSlider)widgets.get(22)).m_93611_(config.hourHandR);
        ((ForgeSlider)widgets.get(23)).m_93611_(config.hourHandG);
        ((ForgeSlider)widgets.get(24)).m_93611_(config.hourHandB);
        ((ForgeSlider)widgets.get(25)).m_93611_(config.hourHandA);
        ((ForgeSlider)widgets.get(26)).m_93611_(config.minuteHand);
        ((ForgeSlider)widgets.get(27)).m_93611_(config.minuteHandR);
        ((ForgeSlider)widgets.get(28)).m_93611_(config.minuteHandG);
        ((ForgeSlider)widgets.get(29)).m_93611_(config.minuteHandB);
        ((ForgeSlider)widgets.get(30)).m_93611_(config.minuteHandA);
        ((ForgeSlider)widgets.get(31)).m_93611_(config.secondHand);
        ((ForgeSlider)widgets.get(32)).m_93611_(config.secondHandR);
        ((ForgeSlider)widgets.get(33)).m_93611_(config.secondHandG);
        ((ForgeSlider)widgets.get(34)).m_93611_(config.secondHandB);
        ((ForgeSlider)widgets.get(35)).m_93611_(config.secondHandA);
        // The checkbox comes right after the thirty sliders. It is set through setCheckBox rather
        // than a slider cast.
        setCheckBox(widgets.get(36), config.smoothSecondHand);
    }


    /**
     * Config values 1 to N select array indices 0 to N-1; for example, symbol 4 reads
     * SYMBOL_TEXTURES[3], the file symbol_4.png. A value of 0 would index -1, which render avoids
     * by drawing a layer only when its value is above 0. The same mapping holds for each getter
     * below.
     */
    protected ResourceLocation getBackgroundTexture(ClassicClockConfig config) {
        return BACKGROUND_TEXTURES[config.background - 1];
    }
    protected ResourceLocation getFrameTexture(ClassicClockConfig config) {
        return FRAME_TEXTURES[config.frame - 1];
    }
    protected ResourceLocation getSymbolTexture(ClassicClockConfig config) {
        return SYMBOL_TEXTURES[config.symbol - 1];
    }
    protected ResourceLocation getHourHandTexture(ClassicClockConfig config) {
        return HOUR_HAND_TEXTURES[config.hourHand - 1];
    }
    protected ResourceLocation getMinuteHandTexture(ClassicClockConfig config) {
        return MINUTE_HAND_TEXTURES[config.minuteHand - 1];
    }
    protected ResourceLocation getSecondHandTexture(ClassicClockConfig config) {
        return SECOND_HAND_TEXTURES[config.secondHand - 1];
    }


    /**
     * Profile.readFromJson calls this to get an empty config of the right type before filling it
     * from JSON.
     */
    @Override
    public ClassicClockConfig createConfig() {
        return new ClassicClockConfig();
    }


    /**
     * Draws the layers back to front: background, frame, symbols, then the hour, minute and second
     * hands, so each later layer covers the earlier ones. The whole clock is moved and scaled
     * once. Each hand rotates inside its own nested pose level, which is undone right after
     * drawing, so one hand's angle never carries into the next.
     */
    @Override
    public void render(ClassicClockConfig config, Font font, GuiGraphics graphics, PoseStack stack, int screenWidth, int screenHeight, float partialTicks) {
        // Read once per frame so all three hands agree on the same instant.
        LocalDateTime time = LocalDateTime.now();
        stack.m_85836_();

        stack.m_252880_(config.xOffset, config.yOffset, 0.0f);
        // Scale is a percentage: 150 draws the clock at 1.5 times size, and 100 draws it at
        // natural size.
        stack.m_85841_(config.scale/100f, config.scale/100f, config.scale);

        // Blending is on so the alpha channel of each tint lets the layers beneath show through.
        RenderSystem.enableBlend();
        if(config.background > 0){
            // Channels stored as 0 to 255 become shader factors from 0 to 1. For example, 128
            // gives about 0.502, and 255 leaves that channel of the texture untouched.
            RenderSystem.setShaderColor(config.backgroundR/255f, config.backgroundG/255f, config.backgroundB/255f, config.backgroundA/255f);
            // Each texture is drawn as a 256-pixel square placed at -128,-128, which centres it on
            // the translated origin. That origin is also the pivot for the hand rotations.
            graphics.m_280218_(getBackgroundTexture(config), -128, -128,0,0,256,256);
        }

        if(config.frame > 0){
            RenderSystem.setShaderColor(config.frameR/255f, config.frameG/255f, config.frameB/255f, config.frameA/255f);
            graphics.m_280218_(getFrameTexture(config), -128, -128,0,0,256,256);
        }

        if(config.symbol > 0){
            RenderSystem.setShaderColor(config.symbolR/255f, config.symbolG/255f, config.symbolB/255f, config.symbolA/255f);
            graphics.m_280218_(getSymbolTexture(config), -128, -128,0,0,256,256);
        }

        if(config.hourHand > 0){
            RenderSystem.setShaderColor(config.hourHandR/255f, config.hourHandG/255f, config.hourHandB/255f, config.hourHandA/255f);
            stack.m_85836_();
            // The angle in degrees is 30 per hour plus half a degree per minute; at 3:30 that is 3
            // × 30 + 15 = 105. getHour runs from 0 to 23, so 15:30 gives 465, the same position
            // after one full turn.
            stack.m_252781_(Axis.f_252403_.m_252977_(time.getHour() * 360 / 12.0f + (30.0f * time.getMinute() / 60.0f)));
            graphics.m_280218_(getHourHandTexture(config), -128, -128,0,0,256,256);
            stack.m_85849_();
        }

        if(config.minuteHand > 0){
            RenderSystem.setShaderColor(config.minuteHandR/255f, config.minuteHandG/255f, config.minuteHandB/255f, config.minuteHandA/255f);
            stack.m_85836_();
            // Six degrees per minute plus a tenth of a degree per second, so 20 minutes 30 seconds
            // gives 120 + 3 = 123.
            stack.m_252781_(Axis.f_252403_.m_252977_(time.getMinute() * 360 / 60.0f + (6.0f * time.getSecond() / 60.0f)));
            graphics.m_280218_(getMinuteHandTexture(config), -128, -128,0,0,256,256);
            stack.m_85849_();
        }

        if(config.secondHand > 0){
            RenderSystem.setShaderColor(config.secondHandR/255f, config.secondHandG/255f, config.secondHandB/255f, config.secondHandA/255f);
            stack.m_85836_();
            // Smooth mode adds the elapsed fraction of the current second at 6 degrees per whole
            // second. At 15.5 seconds the angle is 90 + 3 = 93, against 90 in ticking mode.
            if(config.smoothSecondHand){
                stack.m_252781_(Axis.f_252403_.m_252977_(time.getSecond() * 360 / 60.0f + (6.0f * time.getNano()/1.0e9f)));
            }else{
                stack.m_252781_(Axis.f_252403_.m_252977_(time.getSecond() * 360 / 60.0f));
            }

            graphics.m_280218_(getSecondHandTexture(config), -128, -128,0,0,256,256);
            stack.m_85849_();
        }
        RenderSystem.disableBlend();
        // Reset so later draws are not tinted by the last layer's colour.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        // Matches the push at the start of the method, undoing the clock's offset and scale for
        // whatever draws next.
        stack.m_85849_();
    }
}
