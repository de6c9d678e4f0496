// Stand-in for the game (Minecraft 1.20.2): the stack of transforms that draws go through.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new Matrix4f());
    }

    /** Push. */
    public void m_85836_() {
        stack.push(new Matrix4f(stack.peek()));
    }

    /** Pop. */
    public void m_85849_() {
        stack.pop();
    }

    /** Translate. */
    public void m_252880_(float x, float y, float z) {
        stack.peek().translate(x, y, z);
    }

    /** Scale. */
    public void m_85841_(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    /** Rotate. */
    public void m_252781_(Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    /** The current transform. */
    public Matrix4f pose() {
        return stack.peek();
    }
}
