// Stand-in for Minecraft 1.16.5's net.minecraft.potion.EffectInstance (host class): an effect with a duration in
// ticks, an amplifier and its display flags; ticking counts the duration down and runs the effect's action when
// due; combining keeps the stronger, then the longer. No NBT, no hidden effects.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
    private final Effect potion;
    private int duration, amplifier;
    private boolean ambient, showParticles, showIcon;

    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public EffectInstance(EffectInstance other) {
        this(other.potion, other.duration, other.amplifier, other.ambient, other.showParticles, other.showIcon);
    }

    public Effect func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    public boolean func_199308_a(EffectInstance other) {
        boolean changed = false;
        if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        }
        if (changed || other.ambient != ambient || other.showParticles != showParticles || other.showIcon != showIcon) {
            // The game takes over ambient only from a non-ambient other or on change; here any
            // difference is taken.
            ambient = other.ambient;
            showParticles = other.showParticles;
            showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    public boolean func_76455_a(LivingEntity entity) {
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
            --duration;
        }
        return duration > 0;
    }
}
