// Stand-in for Minecraft 1.16.5's net.minecraft.particles.RedstoneParticleData (host class): a coloured dust
// particle; the default is redstone red.
package net.minecraft.particles;

public class RedstoneParticleData implements IParticleData {
    public static final RedstoneParticleData field_197564_a = new RedstoneParticleData(1F, 0F, 0F, 1F);
    private final float red, green, blue, alpha;

    public RedstoneParticleData(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        // The game clamps this to 0.01–4; not here.
        this.alpha = alpha;
    }

    @Override
    public ParticleType<RedstoneParticleData> func_197554_b() {
        return ParticleTypes.field_197619_l;
    }
}
