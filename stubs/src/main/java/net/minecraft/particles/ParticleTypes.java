// Stand-in for Minecraft 1.16.5's net.minecraft.particles.ParticleTypes (host class): only the vanilla particle
// types the mod names (block, dust, happy_villager, portal, totem_of_undying).
package net.minecraft.particles;

public class ParticleTypes {
    public static final ParticleType<BlockParticleData> field_197611_d = new ParticleType<>(false);
    public static final ParticleType<RedstoneParticleData> field_197619_l = new ParticleType<>(false);
    public static final BasicParticleType field_197632_y = new BasicParticleType(false);
    public static final BasicParticleType field_197599_J = new BasicParticleType(false);
    public static final BasicParticleType field_197604_O = new BasicParticleType(false);
}
