// Stand-in for Minecraft 1.16.5's net.minecraft.client.audio.LocatableSound (host class): a sound at a
// position with volume, pitch and repeat settings (no attenuation or sound variants).
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class LocatableSound implements ISound {
    protected final ResourceLocation field_147664_a;
    protected float field_147662_b = 1.0F;
    protected float field_147663_c = 1.0F;
    protected double field_147660_d, field_147661_e, field_147658_f;
    protected boolean field_147659_g;
    protected int field_147665_h;

    protected LocatableSound(SoundEvent sound, SoundCategory category) {
        this.field_147664_a = sound.func_187503_a();
    }

    @Override
    public ResourceLocation func_147650_b() {
        return field_147664_a;
    }

    @Override
    public float func_147653_e() {
        return field_147662_b;
    }

    @Override
    public double func_147649_g() {
        return field_147660_d;
    }

    @Override
    public double func_147654_h() {
        return field_147661_e;
    }

    @Override
    public double func_147651_i() {
        return field_147658_f;
    }
}
