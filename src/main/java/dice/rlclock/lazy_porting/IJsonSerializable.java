package dice.rlclock.lazy_porting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Writes its state into a JSON object and reads it back from the same shape.
 */
public interface IJsonSerializable<T> {
    void writeToJson(JsonObject json);

    void readFromJson(JsonElement json);

    /**
     * A new object filled by writeToJson.
     */
    default JsonObject writeToJsonR() {
        JsonObject json = new JsonObject();
        writeToJson(json);
        return json;
    }
}
