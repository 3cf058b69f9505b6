// Stand-in for Minecraft 1.16.5's net.minecraft.entity.passive.IronGolemEntity (host class): the vanilla iron golem
// as a plain angerable golem (anger time and target kept; no goals, attacks, cracks or villages).
package net.minecraft.entity.passive;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IAngerable;
import net.minecraft.world.World;

public class IronGolemEntity extends GolemEntity implements IAngerable {
    private int angerTime;
    private UUID angerTarget;

    public IronGolemEntity(EntityType<? extends IronGolemEntity> type, World world) {
        super(type, world);
    }

    @Override
    public int func_230256_F__() {
        return angerTime;
    }

    @Override
    public void func_230260_a__(int time) {
        angerTime = time;
    }

    @Override
    @Nullable
    public UUID func_230257_G__() {
        return angerTarget;
    }

    @Override
    public void func_230259_a_(@Nullable UUID target) {
        angerTarget = target;
    }

    /**
     * Gives 20 to 39 ticks; the real iron golem picks 20 to 39 seconds.
     */
    @Override
    public void func_230258_H__() {
        func_230260_a__(20 + field_70146_Z.nextInt(20));
    }
}
