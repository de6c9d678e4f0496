// Stand-in for the game (Minecraft 1.20.2): draws nothing, but records each draw call as one line:
// what, its corners after the pose, and the shader colour it is tinted with.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    public final List<String> calls = new ArrayList<>();

    public PoseStack m_280168_() {
        return pose;
    }

    /** Draw string. */
    public int m_280488_(Font font, String text, int x, int y, int colour) {
        int right = x + font.m_92895_(text);
        record(String.format("text \"%s\"", text), x, y, right, y + font.f_92714_, colour);
        return right;
    }

    /** Draw string, centred on x. */
    public void m_280137_(Font font, String text, int x, int y, int colour) {
        m_280488_(font, text, x - font.m_92895_(text) / 2, y, colour);
    }

    /** Fill. */
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        record("fill", x1, y1, x2, y2, argb);
    }

    /** Blit a texture. */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        record("blit " + texture, x, y, x + width, y + height, -1);
    }

    private void record(String what, float x1, float y1, float x2, float y2, int colour) {
        Vector3f from = pose.pose().transformPosition(new Vector3f(x1, y1, 0));
        Vector3f to = pose.pose().transformPosition(new Vector3f(x2, y2, 0));
        float[] tint = RenderSystem.getShaderColor();
        calls.add(String.format("%s %.1f,%.1f to %.1f,%.1f colour %x tint %.2f,%.2f,%.2f,%.2f",
                what, from.x, from.y, to.x, to.y, colour, tint[0], tint[1], tint[2], tint[3]));
    }
}
