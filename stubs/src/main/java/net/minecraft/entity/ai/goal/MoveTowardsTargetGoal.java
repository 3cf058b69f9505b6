// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.MoveTowardsTargetGoal (host class): walks the
// creature toward a spot on the way to its attack target while that target is within maxTargetDistance.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

public class MoveTowardsTargetGoal extends Goal {
    private final CreatureEntity creature;
    private final double speed;
    private final float maxTargetDistance;
    private LivingEntity target;
    private Vector3d movePos;

    public MoveTowardsTargetGoal(CreatureEntity creature, double speed, float maxTargetDistance) {
        this.creature = creature;
        this.speed = speed;
        this.maxTargetDistance = maxTargetDistance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a() {
        this.target = this.creature.func_70638_az();
        if (this.target == null || this.target.func_70068_e(this.creature) > (double) (this.maxTargetDistance * this.maxTargetDistance)) {
            return false;
        }
        this.movePos = RandomPositionGenerator.func_75464_a(this.creature, 16, 7, this.target.func_213303_ch());
        return this.movePos != null;
    }

    public boolean func_75253_b() {
        return !this.creature.func_70661_as().func_75500_f() && this.target.func_70089_S()
                && this.target.func_70068_e(this.creature) < (double) (this.maxTargetDistance * this.maxTargetDistance);
    }

    public void func_75251_c() {
        this.target = null;
    }

    public void func_75249_e() {
        this.creature.func_70661_as().func_75492_a(this.movePos.field_72450_a, this.movePos.field_72448_b, this.movePos.field_72449_c, this.speed);
    }
}
