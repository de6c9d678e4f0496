// Stand-in for the game (Minecraft 1.20.2): what a screen renders.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public interface Renderable {
    /** Render. */
    void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
