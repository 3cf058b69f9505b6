// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.LookAtGoal (host class): with a 2% chance per
// check, turns the mob's head toward its attack target or the nearest entity of the class within maxDistance
// for 40 to 79 ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    protected final MobEntity field_75332_b;
    protected LivingEntity field_75334_a;
    protected final float field_75333_c;
    protected final Class<? extends LivingEntity> field_75329_f;
    private int lookTime;

    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchTarget, float maxDistance) {
        this.field_75332_b = mob;
        this.field_75329_f = watchTarget;
        this.field_75333_c = maxDistance;
        this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    public boolean func_75250_a() {
        if (this.field_75332_b.func_70681_au().nextFloat() >= 0.02F) {
            return false;
        }
        this.field_75334_a = this.field_75332_b.func_70638_az();
        if (this.field_75334_a == null) {
            double d = this.field_75333_c;
            this.field_75334_a = this.field_75332_b.field_70170_p.func_225318_b(this.field_75329_f, new EntityPredicate().func_221013_a(d), this.field_75332_b,
                    this.field_75332_b.func_226277_ct_(), this.field_75332_b.func_226280_cw_(), this.field_75332_b.func_226281_cx_(),
                    this.field_75332_b.func_174813_aQ().func_72314_b(d, 3.0D, d));
        }
        return this.field_75334_a != null;
    }

    public boolean func_75253_b() {
        return this.field_75334_a.func_70089_S() && this.lookTime > 0
                && this.field_75332_b.func_70068_e(this.field_75334_a) <= (double) (this.field_75333_c * this.field_75333_c);
    }

    public void func_75249_e() {
        this.lookTime = 40 + this.field_75332_b.func_70681_au().nextInt(40);
    }

    public void func_75251_c() {
        this.field_75334_a = null;
    }

    public void func_75246_d() {
        this.field_75332_b.func_70671_ap().func_75650_a(this.field_75334_a.func_226277_ct_(), this.field_75334_a.func_226280_cw_(), this.field_75334_a.func_226281_cx_(), 10.0F, 40.0F);
        --this.lookTime;
    }
}
