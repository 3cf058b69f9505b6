// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.TargetGoal (host class): base of target goals;
// keeps the mob's attack target while it lives, stays within the follow range and (if asked) is seen.
// Teams and the nearby-only reach check are left out.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;
    private final boolean checkSight;
    protected LivingEntity field_188509_g;
    protected int field_188510_h = 60;
    private int unseenTicks;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this(mob, checkSight, false);
    }

    public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) {
        this.field_75299_d = mob;
        this.checkSight = checkSight;
    }

    public boolean func_75253_b() {
        LivingEntity target = this.field_75299_d.func_70638_az();
        if (target == null) {
            target = this.field_188509_g;
        }
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        double d = this.func_111175_f();
        if (this.field_75299_d.func_70068_e(target) > d * d) {
            return false;
        }
        if (this.checkSight) {
            if (this.field_75299_d.func_70635_at().func_75522_a(target)) {
                this.unseenTicks = 0;
            } else if (++this.unseenTicks > this.field_188510_h) {
                return false;
            }
        }
        // Vanilla instead tests whether the player's abilities disable damage, which holds for
        // both creative and spectator players.
        if (target instanceof PlayerEntity && (((PlayerEntity) target).func_184812_l_() || target.func_175149_v())) {
            return false;
        }
        this.field_75299_d.func_70624_b(target);
        return true;
    }

    protected double func_111175_f() {
        return this.field_75299_d.func_233637_b_(Attributes.field_233819_b_);
    }

    public void func_75249_e() {
        this.unseenTicks = 0;
    }

    public void func_75251_c() {
        this.field_75299_d.func_70624_b(null);
        this.field_188509_g = null;
    }
}
