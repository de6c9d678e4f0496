// Stand-in for the game (Minecraft 1.20.2): a list of rows, one selected; it renders every row.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * Keeps rows in order and draws each one stacked below the top edge; unlike the game's list, it
 * never scrolls or clips rows and always passes false for hovered.
 */
public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> implements Renderable {
    /** Width. */
    protected int f_93388_;
    private final int y0;
    private final int itemHeight;
    private final List<E> entries = new ArrayList<>();
    private E selected;

    public ObjectSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
        this.f_93388_ = width;
        this.y0 = y0;
        this.itemHeight = itemHeight;
    }

    /** Clear entries. */
    protected void m_93516_() {
        entries.clear();
    }

    /** Add entry. */
    protected int m_7085_(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    /** Select. */
    public void m_6987_(E entry) {
        selected = entry;
    }

    /** Scrollbar x. */
    protected int m_5756_() {
        return f_93388_ / 2 + 124;
    }

    /** Row width. */
    public int m_5759_() {
        return 220;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int left = f_93388_ / 2 - m_5759_() / 2 + 2;
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).m_6311_(graphics, i, y0 + 4 + i * itemHeight, left, m_5759_() - 4, itemHeight - 4,
                    mouseX, mouseY, false, partialTick);
        }
    }

    public List<E> children() {
        return entries;
    }

    public E getSelected() {
        return selected;
    }

    public abstract static class Entry<E extends Entry<E>> {
        /** Render the row. */
        public abstract void m_6311_(GuiGraphics graphics, int index, int top, int left, int width, int height,
                                     int mouseX, int mouseY, boolean hovered, float partialTick);

        /** Click. */
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            return false;
        }

        /** Narration. */
        public abstract Component m_142172_();
    }
}
