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
    protected final Class<T> field_75307_b;
    protected final int field_75308_c;
    protected LivingEntity field_75309_a;
    protected EntityPredicate field_220779_d;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int randomInterval, boolean checkSight, boolean nearbyOnly, @Nullable Predicate<LivingEntity> predicate) {
        super(mob, checkSight, nearbyOnly);
        this.field_75307_b = targetClass;
        this.field_75308_c = randomInterval;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
        this.field_220779_d = new EntityPredicate().func_221013_a(this.func_111175_f()).func_221012_a(predicate);
    }

    public boolean func_75250_a() {
        if (this.field_75308_c > 0 && this.field_75299_d.func_70681_au().nextInt(this.field_75308_c) != 0) {
            return false;
        }
        double d = this.func_111175_f();
        this.field_75309_a = this.field_75299_d.field_70170_p.func_225318_b(this.field_75307_b, this.field_220779_d, this.field_75299_d,
                this.field_75299_d.func_226277_ct_(), this.field_75299_d.func_226280_cw_(), this.field_75299_d.func_226281_cx_(),
                this.field_75299_d.func_174813_aQ().func_72314_b(d, 4.0D, d));
        return this.field_75309_a != null;
    }

    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75309_a);
        super.func_75249_e();
    }
}
