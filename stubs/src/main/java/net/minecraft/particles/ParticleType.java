// Stand-in for Minecraft 1.16.5's net.minecraft.particles.ParticleType (host class): a kind of particle; no
// deserializer or codec.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
    private final boolean alwaysShow;

    public ParticleType(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }
}
