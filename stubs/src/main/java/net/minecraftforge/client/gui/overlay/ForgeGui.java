// Stand-in for Forge 48: the HUD that draws the overlays.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;

public class ForgeGui {
    private final Minecraft minecraft;

    public ForgeGui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** Its font. */
    public Font m_93082_() {
        return minecraft.f_91062_;
    }
}
