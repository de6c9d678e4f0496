// Stand-in for Forge 48: a slider of whole steps between min and max.
package net.minecraftforge.client.gui.widget;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class ForgeSlider extends AbstractWidget {
    private final double min;
    private final double max;
    private double value;

    public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix,
                       double min, double max, double current, boolean drawString) {
        super(x, y, width, height, prefix);
        this.min = min;
        this.max = max;
        m_93611_(current);
    }

    public int getValueInt() {
        return (int) value;
    }

    /** Set the value, snapped to a whole step and kept between min and max. */
    public void m_93611_(double value) {
        this.value = Math.max(min, Math.min(max, min + Math.round(value - min)));
    }
}
