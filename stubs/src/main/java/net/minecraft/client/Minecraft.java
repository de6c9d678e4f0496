// Stand-in for the game (Minecraft 1.20.2): the client, made by the host with its game directory.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.io.File;

import net.minecraft.client.gui.Font;

public class Minecraft {
    private static Minecraft instance;

    /** The font. */
    public final Font f_91062_ = new Font();
    /** The game directory. */
    public final File f_91069_;
    private final Window window;

    public Minecraft(File gameDirectory, Window window) {
        this.f_91069_ = gameDirectory;
        this.window = window;
        instance = this;
    }

    /** The instance. */
    public static Minecraft m_91087_() {
        return instance;
    }

    /** The window. */
    public Window m_91268_() {
        return window;
    }
}
