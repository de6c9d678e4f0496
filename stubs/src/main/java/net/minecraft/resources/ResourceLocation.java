// Stand-in for the game (Minecraft 1.20.2): a namespaced resource name.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
