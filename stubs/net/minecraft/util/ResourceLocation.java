// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    public ResourceLocation(String domain, String path) {
        // Unlike Minecraft, keeps the case as given.
        name = domain + ":" + path;
    }

    @Override
    public String toString() {
        return name;
    }
}
