// Stand-in for the game (Minecraft 1.20.2): a checkbox that a press toggles.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
    private boolean selected;

    public Checkbox(int x, int y, int width, int height, Component message, boolean selected) {
        super(x, y, width, height, message);
        this.selected = selected;
    }

    /** Press: toggles. */
    public void m_5691_() {
        selected = !selected;
    }

    /** Selected. */
    public boolean m_93840_() {
        return selected;
    }
}
