/*
 * Pairs a writer that puts one value type into a JSON object under a key with a reader that gets
 * it back. The private constructor leaves the string, int and boolean constants as the only
 * instances. Each stores a JSON primitive through addProperty and reads it with the matching getAs
 * method.
 */
package dice.rlclock.lazy_porting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Function;

/**
 * Writes a value under a key of a JSON object and reads it back from that key.
 */
public class DataTypes<T> {
    public static final DataTypes<String> STRING = new DataTypes<>(JsonObject::addProperty, JsonElement::getAsString);
    public static final DataTypes<Integer> INT = new DataTypes<>(JsonObject::addProperty, JsonElement::getAsInt);
    public static final DataTypes<Boolean> BOOLEAN = new DataTypes<>(JsonObject::addProperty, JsonElement::getAsBoolean);

    private final TriConsumer<JsonObject, String, T> writer;
    private final Function<JsonElement, T> reader;

    private DataTypes(TriConsumer<JsonObject, String, T> writer, Function<JsonElement, T> reader) {
        this.writer = writer;
        this.reader = reader;
    }

    public void write(JsonObject json, String key, T value) {
        writer.accept(json, key, value);
    }

    /**
     * A key that is absent gives null from get, so the getAs method reference throws a
     * NullPointerException instead of returning a default.
     */
    public T read(JsonObject json, String key) {
        return reader.apply(json.get(key));
    }
}
