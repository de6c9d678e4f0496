/*
 * Holds the vanilla clock style's settings on top of the digit settings from DigitsClockConfig.
 * These cover the main text colour, an optional outline colour and alpha, an optional background
 * colour and alpha, and a switch to segment-style digits. Chained setters let each settings widget
 * change one field. writeToJson and readFromJson save and load every field under a fixed key,
 * after the parent's own fields. VanillaStyle reads these fields each frame to choose colours and
 * how to draw.
 */
package dice.rlclock.overlay.styles.configs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dice.rlclock.lazy_porting.DataTypes;

public class VanillaClockConfig extends DigitsClockConfig<VanillaClockConfig> {
    /**
     * Colour channels are meant to stay in 0 to 255, because VanillaStyle divides them by 255 for
     * the shader colour and shifts the background ones into single bytes of a packed ARGB int.
     */
    public int r;
    public int g;
    public int b;
    public boolean outline;
    public int outlineR;
    public int outlineG;
    public int outlineB;
    /**
     * Outline alpha, where 255 becomes a fully opaque 1.0 once divided by 255 in the renderer.
     */
    public int outlineTransparency;
    public boolean background;
    public int backgroundR;
    public int backgroundG;
    public int backgroundB;
    public int backgroundTransparency;
    /**
     * When true, the time is drawn as SegmentDisplay bars instead of font glyphs, which also
     * widens the background box on its right side.
     */
    public boolean digitalDisplay;

    /**
     * By default the text is white and the outline and background are off. Their colours start
     * black and fully opaque, so switching one on shows it at once.
     */
    public VanillaClockConfig() {
        r = 255;
        g = 255;
        b = 255;
        outline = false;
        outlineR = 0;
        outlineG = 0;
        outlineB = 0;
        outlineTransparency = 255;
        background = false;
        backgroundR = 0;
        backgroundG = 0;
        backgroundB = 0;
        backgroundTransparency = 255;
        digitalDisplay = false;
    }

    /**
     * Each setter stores its value and returns this so calls can be chained. No range check is
     * done, so callers must keep colour values within 0 to 255.
     */
    public VanillaClockConfig r(int r) {
        this.r = r;
        return this;
    }

    public VanillaClockConfig g(int g) {
        this.g = g;
        return this;
    }

    public VanillaClockConfig b(int b) {
        this.b = b;
        return this;
    }

    public VanillaClockConfig outline(boolean outline) {
        this.outline = outline;
        return this;
    }

    public VanillaClockConfig outlineR(int outlineR) {
        this.outlineR = outlineR;
        return this;
    }

    public VanillaClockConfig outlineG(int outlineG) {
        this.outlineG = outlineG;
        return this;
    }

    public VanillaClockConfig outlineB(int outlineB) {
        this.outlineB = outlineB;
        return this;
    }

    public VanillaClockConfig outlineTransparency(int transparency) {
        this.outlineTransparency = transparency;
        return this;
    }

    public VanillaClockConfig background(boolean background) {
        this.background = background;
        return this;
    }

    public VanillaClockConfig backgroundR(int r) {
        this.backgroundR = r;
        return this;
    }

    public VanillaClockConfig backgroundG(int g) {
        this.backgroundG = g;
        return this;
    }

    public VanillaClockConfig backgroundB(int b) {
        this.backgroundB = b;
        return this;
    }

    public VanillaClockConfig backgroundTransparency(int transparency) {
        this.backgroundTransparency = transparency;
        return this;
    }

    public VanillaClockConfig digitalDisplay(boolean digitalDisplay) {
        this.digitalDisplay = digitalDisplay;
        return this;
    }

    /**
     * Parent fields are written first, then each field under a key equal to its name. These keys
     * must match readFromJson exactly, or saved profiles lose that setting when reloaded.
     */
    @Override
    public void writeToJson(JsonObject json) {
        super.writeToJson(json);
        DataTypes.INT.write(json, "r", r);
        DataTypes.INT.write(json, "g", g);
        DataTypes.INT.write(json, "b", b);
        DataTypes.BOOLEAN.write(json, "outline", outline);
        DataTypes.INT.write(json, "outlineR", outlineR);
        DataTypes.INT.write(json, "outlineG", outlineG);
        DataTypes.INT.write(json, "outlineB", outlineB);
        DataTypes.INT.write(json, "outlineTransparency", outlineTransparency);
        DataTypes.BOOLEAN.write(json, "background", background);
        DataTypes.INT.write(json, "backgroundR", backgroundR);
        DataTypes.INT.write(json, "backgroundG", backgroundG);
        DataTypes.INT.write(json, "backgroundB", backgroundB);
        DataTypes.INT.write(json, "backgroundTransparency", backgroundTransparency);
        DataTypes.BOOLEAN.write(json, "digitalDisplay", digitalDisplay);
    }

    @Override
    public void readFromJson(JsonElement json) {
        // The parent reads its fields from the same element first. getAsJsonObject throws if the
        // element is not a JSON object.
        super.readFromJson(json);
        JsonObject object = json.getAsJsonObject();
        // Fields are read back under the same keys writeToJson used. What a missing key yields is
        // left to DataTypes.
        r = DataTypes.INT.read(object, "r");
        g = DataTypes.INT.read(object, "g");
        b = DataTypes.INT.read(object, "b");
        outline = DataTypes.BOOLEAN.read(object, "outline");
        outlineR = DataTypes.INT.read(object, "outlineR");
        outlineG = DataTypes.INT.read(object, "outlineG");
        outlineB = DataTypes.INT.read(object, "outlineB");
        outlineTransparency = DataTypes.INT.read(object, "outlineTransparency");
        background = DataTypes.BOOLEAN.read(object, "background");
        backgroundR = DataTypes.INT.read(object, "backgroundR");
        backgroundG = DataTypes.INT.read(object, "backgroundG");
        backgroundB = DataTypes.INT.read(object, "backgroundB");
        backgroundTransparency = DataTypes.INT.read(object, "backgroundTransparency");
        digitalDisplay = DataTypes.BOOLEAN.read(object, "digitalDisplay");
    }
}
