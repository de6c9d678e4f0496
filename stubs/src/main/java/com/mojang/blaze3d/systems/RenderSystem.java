// Stand-in for the game (Minecraft 1.20.2): render state; only the shader colour is kept.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    private static final float[] shaderColor = {1, 1, 1, 1};

    /** The tint of later draws. */
    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }

    public static float[] getShaderColor() {
        return shaderColor.clone();
    }

    /** Blending has no effect where nothing is drawn. */
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}
