package dice.rlclock.lazy_porting;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public class FormattedJson {
    /**
     * Pretty-printed JSON, two spaces a level, with every line after the first moved in by indent
     * levels.
     */
    public static String formattedJson(JsonElement json, int indent) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(json).replace("\n", "\n" + "  ".repeat(indent));
    }
}
