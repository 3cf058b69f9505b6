// Stand-in for Forge's net.minecraftforge.event.entity.living.LivingKnockBackEvent (host class): posted on the
// Forge bus before a living entity is knocked back; listeners may change the strength or cancel it. The host
// applies the strength and ratios read back from it.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

public class LivingKnockBackEvent extends LivingEvent {
    private float strength;
    /**
     * Ratios are fixed here; Forge lets listeners set them.
     */
    private final double ratioX, ratioZ;

    public LivingKnockBackEvent(LivingEntity target, float strength, double ratioX, double ratioZ) {
        super(target);
        this.strength = strength;
        this.ratioX = ratioX;
        this.ratioZ = ratioZ;
    }

    public float getStrength() {
        return strength;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    public double getRatioX() {
        return ratioX;
    }

    public double getRatioZ() {
        return ratioZ;
    }
}
