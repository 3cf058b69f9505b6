// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.NearestAttackableTargetGoal (host class):
// now and then (1 in randomInterval checks) picks the nearest entity of the class that the predicate accepts
// within the follow range (4 blocks up and down) and makes it the attack target.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetClass;
    private final int targetChance;
    private LivingEntity nearestTarget;
    private final EntityPredicate targetPredicate;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int randomInterval, boolean checkSight, boolean nearbyOnly, @Nullable Predicate<LivingEntity> predicate) {
        super(mob, checkSight, nearbyOnly);
        this.targetClass = targetClass;
        this.targetChance = randomInterval;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
        this.targetPredicate = new EntityPredicate().func_221013_a(this.func_111175_f()).func_221012_a(predicate);
    }

    public boolean func_75250_a() {
        if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0) {
            return false;
        }
        double d = this.func_111175_f();
        this.nearestTarget = this.field_75299_d.field_70170_p.func_225318_b(this.targetClass, this.targetPredicate, this.field_75299_d,
                this.field_75299_d.func_226277_ct_(), this.field_75299_d.func_226280_cw_(), this.field_75299_d.func_226281_cx_(),
                this.field_75299_d.func_174813_aQ().func_72314_b(d, 4.0D, d));
        return this.nearestTarget != null;
    }

    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.nearestTarget);
        super.func_75249_e();
    }
}
