// Stand-in for the game (Minecraft 1.20.2): the sprites of a widget.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public record WidgetSprites(ResourceLocation enabled, ResourceLocation focused) {
}
