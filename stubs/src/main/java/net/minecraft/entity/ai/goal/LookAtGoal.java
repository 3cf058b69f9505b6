// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.LookAtGoal (host class): with a 2% chance per
// check, turns the mob's head toward its attack target or the nearest entity of the class within maxDistance
// for 40 to 79 ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    private final MobEntity mob;
    private LivingEntity target;
    private final float maxDistance;
    private final Class<? extends LivingEntity> watchedClass;
    private int lookTime;

    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchTarget, float maxDistance) {
        this.mob = mob;
        this.watchedClass = watchTarget;
        this.maxDistance = maxDistance;
        this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    public boolean func_75250_a() {
        if (this.mob.func_70681_au().nextFloat() >= 0.02F) {
            return false;
        }
        this.target = this.mob.func_70638_az();
        if (this.target == null) {
            double d = this.maxDistance;
            this.target = this.mob.field_70170_p.func_225318_b(this.watchedClass, new EntityPredicate().func_221013_a(d), this.mob,
                    this.mob.func_226277_ct_(), this.mob.func_226280_cw_(), this.mob.func_226281_cx_(),
                    this.mob.func_174813_aQ().func_72314_b(d, 3.0D, d));
        }
        return this.target != null;
    }

    public boolean func_75253_b() {
        return this.target.func_70089_S() && this.lookTime > 0
                && this.mob.func_70068_e(this.target) <= (double) (this.maxDistance * this.maxDistance);
    }

    public void func_75249_e() {
        this.lookTime = 40 + this.mob.func_70681_au().nextInt(40);
    }

    public void func_75251_c() {
        this.target = null;
    }

    public void func_75246_d() {
        // The turn speeds are fixed at 10 and 40 here. Vanilla passes the mob's own horizontal and
        // vertical face speeds, which default to those same numbers.
        this.mob.func_70671_ap().func_75650_a(this.target.func_226277_ct_(), this.target.func_226280_cw_(), this.target.func_226281_cx_(), 10.0F, 40.0F);
        --this.lookTime;
    }
}
