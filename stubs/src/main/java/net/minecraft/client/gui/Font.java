// Stand-in for the game (Minecraft 1.20.2): the font, every character 6 wide.
package net.minecraft.client.gui;

public class Font {
    /** Line height. */
    public final int f_92714_ = 9;

    /** Text width. */
    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
