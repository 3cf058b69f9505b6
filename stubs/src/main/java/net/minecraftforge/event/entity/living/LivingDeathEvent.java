// Stand-in for Forge's net.minecraftforge.event.entity.living.LivingDeathEvent (host class): posted on the Forge
// bus when a living entity dies; canceling it stops the death.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class LivingDeathEvent extends LivingEvent {
    /**
     * No getSource(), unlike Forge.
     */
    private final DamageSource source;

    public LivingDeathEvent(LivingEntity entity, DamageSource source) {
        super(entity);
        this.source = source;
    }
}
