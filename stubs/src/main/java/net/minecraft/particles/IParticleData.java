// Stand-in for Minecraft 1.16.5's net.minecraft.particles.IParticleData (host class): a particle to spawn,
// knowing its type; no network or command form.
package net.minecraft.particles;

public interface IParticleData {
    ParticleType<?> func_197554_b();
}
