// Stand-in for the game (Minecraft 1.20.2): its utility class.
package net.minecraft;

import java.util.function.Consumer;

public class Util {
    /** make: applies the consumer to the object and returns it. */
    public static <T> T m_137469_(T object, Consumer<? super T> consumer) {
        consumer.accept(object);
        return object;
    }
}
