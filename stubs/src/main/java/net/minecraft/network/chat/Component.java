// Stand-in for the game (Minecraft 1.20.2): a text component, here only literal text.
package net.minecraft.network.chat;

public interface Component {
    /** Literal text. */
    static Component m_237113_(String text) {
        return () -> text;
    }

    String getString();
}
