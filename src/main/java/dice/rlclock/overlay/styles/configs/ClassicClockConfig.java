/*
 * Holds the classic style's settings on top of the shared ones: six parts (background, frame,
 * symbol, hour, minute and second hand), each with an int named after it plus R, G, B and A ints,
 * and a smoothSecondHand flag. Every field has a chainable setter returning this. The whole set is
 * saved to and loaded from one JSON object whose keys equal the field names, after the shared keys
 * that super handles.
 */
package dice.rlclock.overlay.styles.configs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dice.rlclock.lazy_porting.DataTypes;

public class ClassicClockConfig extends ClockStyleConfig<ClassicClockConfig> {
    /**
     * Every part defaults to 1 with A at 255. Background has R, G and B at 255, while the other
     * five parts have them at 0. Nothing limits these ints, so the setters and readFromJson store
     * any value as given.
     */
    public int background = 1, backgroundR = 255, backgroundG = 255, backgroundB = 255, backgroundA = 255;
    public int frame = 1, frameR = 0, frameG = 0, frameB = 0, frameA = 255;
    public int symbol = 1, symbolR = 0, symbolG = 0, symbolB = 0, symbolA = 255;
    public int hourHand = 1, hourHandR = 0, hourHandG = 0, hourHandB = 0, hourHandA = 255;
    public int minuteHand = 1, minuteHandR = 0, minuteHandG = 0, minuteHandB = 0, minuteHandA = 255;
    public int secondHand = 1, secondHandR = 0, secondHandG = 0, secondHandB = 0, secondHandA = 255;
    /**
     * False by default, and saved under its own field name like the ints.
     */
    public boolean smoothSecondHand = false;

    /**
     * Each setter stores its argument unchanged and returns this, so calls chain. For example, new
     * ClassicClockConfig().background(1).backgroundA(128) yields backgroundA 128 with every other
     * field at its default.
     */
    public ClassicClockConfig background(int background) {
        this.background = background;
        return this;
    }

    /**
     * The four setters of each part follow one pattern. Adding a part means a field group, its
     * setters, and a matching key in both writeToJson and readFromJson.
     */
    public ClassicClockConfig backgroundR(int backgroundR) {
        this.backgroundR = backgroundR;
        return this;
    }

    public ClassicClockConfig backgroundG(int backgroundG) {
        this.backgroundG = backgroundG;
        return this;
    }

    public ClassicClockConfig backgroundB(int backgroundB) {
        this.backgroundB = backgroundB;
        return this;
    }

    public ClassicClockConfig backgroundA(int backgroundA) {
        this.backgroundA = backgroundA;
        return this;
    }

    /**
     * These are the frame setters. Unlike background, the frame's R, G and B start at 0.
     */
    public ClassicClockConfig frame(int frame) {
        this.frame = frame;
        return this;
    }

    public ClassicClockConfig frameR(int frameR) {
        this.frameR = frameR;
        return this;
    }

    public ClassicClockConfig frameG(int frameG) {
        this.frameG = frameG;
        return this;
    }

    public ClassicClockConfig frameB(int frameB) {
        this.frameB = frameB;
        return this;
    }

    public ClassicClockConfig frameA(int frameA) {
        this.frameA = frameA;
        return this;
    }

    /**
     * The symbol setters repeat the frame pattern, with the same defaults.
     */
    public ClassicClockConfig symbol(int symbol) {
        this.symbol = symbol;
        return this;
    }

    public ClassicClockConfig symbolR(int symbolR) {
        this.symbolR = symbolR;
        return this;
    }

    public ClassicClockConfig symbolG(int symbolG) {
        this.symbolG = symbolG;
        return this;
    }

    public ClassicClockConfig symbolB(int symbolB) {
        this.symbolB = symbolB;
        return this;
    }

    public ClassicClockConfig symbolA(int symbolA) {
        this.symbolA = symbolA;
        return this;
    }

    /**
     * The hour-hand setters. The minute and second hand groups below repeat this pattern with the
     * same defaults.
     */
    public ClassicClockConfig hourHand(int hourHand) {
        this.hourHand = hourHand;
        return this;
    }

    public ClassicClockConfig hourHandR(int hourHandR) {
        this.hourHandR = hourHandR;
        return this;
    }

    public ClassicClockConfig hourHandG(int hourHandG) {
        this.hourHandG = hourHandG;
        return this;
    }

    public ClassicClockConfig hourHandB(int hourHandB) {
        this.hourHandB = hourHandB;
        return this;
    }

    public ClassicClockConfig hourHandA(int hourHandA) {
        this.hourHandA = hourHandA;
        return this;
    }

    public ClassicClockConfig minuteHand(int minuteHand) {
        this.minuteHand = minuteHand;
        return this;
    }

    public ClassicClockConfig minuteHandR(int minuteHandR) {
        this.minuteHandR = minuteHandR;
        return this;
    }

    public ClassicClockConfig minuteHandG(int minuteHandG) {
        this.minuteHandG = minuteHandG;
        return this;
    }

    public ClassicClockConfig minuteHandB(int minuteHandB) {
        this.minuteHandB = minuteHandB;
        return this;
    }

    public ClassicClockConfig minuteHandA(int minuteHandA) {
        this.minuteHandA = minuteHandA;
        return this;
    }

    public ClassicClockConfig secondHand(int secondHand) {
        this.secondHand = secondHand;
        return this;
    }

    public ClassicClockConfig secondHandR(int secondHandR) {
        this.secondHandR = secondHandR;
        return this;
    }

    public ClassicClockConfig secondHandG(int secondHandG) {
        this.secondHandG = secondHandG;
        return this;
    }

    public ClassicClockConfig secondHandB(int secondHandB) {
        this.secondHandB = secondHandB;
        return this;
    }

    public ClassicClockConfig secondHandA(int secondHandA) {
        this.secondHandA = secondHandA;
        return this;
    }

    /**
     * Only this boolean field changes; the int parts are left as they are.
     */
    public ClassicClockConfig smoothSecondHand(boolean smoothSecondHand) {
        this.smoothSecondHand = smoothSecondHand;
        return this;
    }

    /**
     * Calls super first so displayPos, scale, offsets and transparency land in the same object. It
     * then writes 30 int keys and one boolean key, each named exactly like its field.
     */
    @Override
    public void writeToJson(JsonObject json) {
        super.writeToJson(json);
        // These key strings must match those in readFromJson one for one. A key renamed on either
        // side stops matching what saved files hold.
        DataTypes.INT.write(json, "background", background);
        DataTypes.INT.write(json, "backgroundR", backgroundR);
        DataTypes.INT.write(json, "backgroundG", backgroundG);
        DataTypes.INT.write(json, "backgroundB", backgroundB);
        DataTypes.INT.write(json, "backgroundA", backgroundA);
        DataTypes.INT.write(json, "frame", frame);
        DataTypes.INT.write(json, "frameR", frameR);
        DataTypes.INT.write(json, "frameG", frameG);
        DataTypes.INT.write(json, "frameB", frameB);
        DataTypes.INT.write(json, "frameA", frameA);
        DataTypes.INT.write(json, "symbol", symbol);
        DataTypes.INT.write(json, "symbolR", symbolR);
        DataTypes.INT.write(json, "symbolG", symbolG);
        DataTypes.INT.write(json, "symbolB", symbolB);
        DataTypes.INT.write(json, "symbolA", symbolA);
        DataTypes.INT.write(json, "hourHand", hourHand);
        DataTypes.INT.write(json, "hourHandR", hourHandR);
        DataTypes.INT.write(json, "hourHandG", hourHandG);
        DataTypes.INT.write(json, "hourHandB", hourHandB);
        DataTypes.INT.write(json, "hourHandA", hourHandA);
        DataTypes.INT.write(json, "minuteHand", minuteHand);
        DataTypes.INT.write(json, "minuteHandR", minuteHandR);
        DataTypes.INT.write(json, "minuteHandG", minuteHandG);
        DataTypes.INT.write(json, "minuteHandB", minuteHandB);
        DataTypes.INT.write(json, "minuteHandA", minuteHandA);
        DataTypes.INT.write(json, "secondHand", secondHand);
        DataTypes.INT.write(json, "secondHandR", secondHandR);
        DataTypes.INT.write(json, "secondHandG", secondHandG);
        DataTypes.INT.write(json, "secondHandB", secondHandB);
        DataTypes.INT.write(json, "secondHandA", secondHandA);
        // The flag goes through BOOLEAN rather than INT, so readFromJson must read it the same
        // way.
        DataTypes.BOOLEAN.write(json, "smoothSecondHand", smoothSecondHand);
    }

    @Override
    public void readFromJson(JsonElement json) {
        super.readFromJson(json);
        JsonObject obj = json.getAsJsonObject();
        this.background = DataTypes.INT.read(obj, "background");
        this.backgroundR = DataTypes.INT.read(obj, "backgroundR");
        this.backgroundG = DataTypes.INT.read(obj, "backgroundG");
        this.backgroundB = DataTypes.INT.read(obj, "backgroundB");
        this.backgroundA = DataTypes.INT.read(obj, "backgroundA");
        this.frame = DataTypes.INT.read(obj, "frame");
        this.frameR = DataTypes.INT.read(obj, "frameR");
        this.frameG = DataTypes.INT.read(obj, "frameG");
        this.frameB = DataTypes.INT.read(obj, "frameB");
        this.frameA = DataTypes.INT.read(obj, "frameA");
        this.symbol = DataTypes.INT.read(obj, "symbol");
        this.symbolR = DataTypes.INT.read(obj, "symbolR");
        this.symbolG = DataTypes.INT.read(obj, "symbolG");
        this.symbolB = DataTypes.INT.read(obj, "symbolB");
        this.symbolA = DataTypes.INT.read(obj, "symbolA");
        this.hourHand = DataTypes.INT.read(obj, "hourHand");
        this.hourHandR = DataTypes.INT.read(obj, "hourHandR");
        this.hourHandG = DataTypes.INT.read(obj, "hourHandG");
        this.hourHandB = DataTypes.INT.read(obj, "hourHandB");
        this.hourHandA = DataTypes.INT.read(obj, "hourHandA");
        this.minuteHand = DataTypes.INT.read(obj, "minuteHand");
        this.minuteHandR = DataTypes.INT.read(obj, "minuteHandR");
        this.minuteHandG = DataTypes.INT.read(obj, "minuteHandG");
        this.minuteHandB = DataTypes.INT.read(obj, "minuteHandB");
        this.minuteHandA = DataTypes.INT.read(obj, "minuteHandA");
        this.secondHand = DataTypes.INT.read(obj, "secondHand");
        this.secondHandR = DataTypes.INT.read(obj, "secondHandR");
        this.secondHandG = DataTypes.INT.read(obj, "secondHandG");
        this.secondHandB = DataTypes.INT.read(obj, "secondHandB");
        this.secondHandA = DataTypes.INT.read(obj, "secondHandA");
        // Read with BOOLEAN to mirror how writeToJson stored it.
        this.smoothSecondHand = DataTypes.BOOLEAN.read(obj, "smoothSecondHand");
    }
}
