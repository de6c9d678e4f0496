/*
 * Holds the settings every clock style shares (screen anchor, scale, offsets and transparency),
 * with chainable setters and JSON save and load under fixed keys. Subclasses extend writeToJson
 * and readFromJson by calling super first, so shared keys and their own keys sit in one object.
 */
package dice.rlclock.overlay.styles.configs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dice.rlclock.lazy_porting.DataTypes;
import dice.rlclock.lazy_porting.IJsonSerializable;
import dice.rlclock.overlay.styles.other.DisplayPos;

/**
 * C is the subclass itself, as in ClassicClockConfig extends ClockStyleConfig<ClassicClockConfig>.
 * The (C) this casts therefore let scale(5) on a ClassicClockConfig chain straight into
 * frameA(...).
 */
public class ClockStyleConfig<C extends ClockStyleConfig<C>> implements IJsonSerializable<C> {
    public DisplayPos displayPos = DisplayPos.TOP_LEFT;
    public int scale = 10;
    public int xOffset = 0;
    public int yOffset = 0;
    public int transparency = 255;

    public C displayPos(DisplayPos pos) {
        this.displayPos = pos;
        return (C) this;
    }

    public C scale(int scale) {
        this.scale = scale;
        return (C) this;
    }

    public C xOffset(int offset) {
        this.xOffset = offset;
        return (C) this;
    }

    public C yOffset(int offset) {
        this.yOffset = offset;
        return (C) this;
    }

    public C transparency(int transparency) {
        this.transparency = transparency;
        return (C) this;
    }

    @Override
    public void writeToJson(JsonObject json) {
        DataTypes.STRING.write(json, "displayPos", displayPos.name());
        DataTypes.INT.write(json, "scale", scale);
        DataTypes.INT.write(json, "xOffset", xOffset);
        DataTypes.INT.write(json, "yOffset", yOffset);
        DataTypes.INT.write(json, "transparency", transparency);
    }

    @Override
    public void readFromJson(JsonElement json) {
        JsonObject obj = json.getAsJsonObject();
        // displayPos is stored by its constant name, and valueOf throws IllegalArgumentException
        // when a saved name matches no constant, so renaming a constant breaks saved configs.
        this.displayPos = DisplayPos.valueOf(DataTypes.STRING.read(obj, "displayPos"));
        this.scale = DataTypes.INT.read(obj, "scale");
        this.xOffset = DataTypes.INT.read(obj, "xOffset");
        this.yOffset = DataTypes.INT.read(obj, "yOffset");
        this.transparency = DataTypes.INT.read(obj, "transparency");
    }
}
