// Stand-in for Minecraft 1.16.5's net.minecraft.util.SoundEvent (host class): a sound named by its id; nothing
// is ever played.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation func_187503_a() {
        return name;
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
