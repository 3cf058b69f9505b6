// Stand-in for Minecraft 1.16.5's net.minecraft.util.RegistryKey (host class): names an entry (such as a
// dimension) by its registry and location; the interning of keys is left out.
package net.minecraft.util;

public class RegistryKey<T> {
    private final ResourceLocation registry;
    private final ResourceLocation location;

    public RegistryKey(ResourceLocation registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    public ResourceLocation func_240901_a_() {
        return this.location;
    }

    public String toString() {
        return "ResourceKey[" + this.registry + " / " + this.location + "]";
    }
}
