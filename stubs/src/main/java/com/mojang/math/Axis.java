// Stand-in for the game (Minecraft 1.20.2): an axis of rotation.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    /** The +Z axis. */
    Axis f_252403_ = degrees -> new Quaternionf().rotationZ((float) Math.toRadians(degrees));

    /** The rotation by these degrees about the axis. */
    Quaternionf m_252977_(float degrees);
}
