// Stand-in for Minecraft 1.16.5's net.minecraft.particles.BasicParticleType (host class): a particle type with
// no options, which is its own particle data.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    public BasicParticleType(boolean alwaysShow) {
        super(alwaysShow);
    }

    @Override
    public BasicParticleType func_197554_b() {
        return this;
    }
}
