/*
 * Adds the 24-hr and seconds flags, both true by default, to the shared style settings and saves
 * them beside the shared keys in one JSON object.
 */
package dice.rlclock.overlay.styles.configs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dice.rlclock.lazy_porting.DataTypes;

/**
 * C stays open here, so a concrete subclass binds it to itself and these setters return that
 * subclass.
 */
public class DigitsClockConfig<C extends ClockStyleConfig<C>> extends ClockStyleConfig<C> {
    public boolean hour24 = true;
    public boolean seconds = true;

    public C hour24(boolean hour24) {
        this.hour24 = hour24;
        return (C) this;
    }

    public C seconds(boolean seconds) {
        this.seconds = seconds;
        return (C) this;
    }

    @Override
    public void writeToJson(JsonObject json) {
        super.writeToJson(json);
        DataTypes.BOOLEAN.write(json, "hour24", hour24);
        DataTypes.BOOLEAN.write(json, "seconds", seconds);
    }

    @Override
    public void readFromJson(JsonElement json) {
        super.readFromJson(json);
        JsonObject obj = json.getAsJsonObject();
        this.hour24 = DataTypes.BOOLEAN.read(obj, "hour24");
        this.seconds = DataTypes.BOOLEAN.read(obj, "seconds");
    }
}
