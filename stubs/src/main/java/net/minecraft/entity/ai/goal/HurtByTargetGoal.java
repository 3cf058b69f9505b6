// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.HurtByTargetGoal (host class): when the mob
// was hurt again (its revenge timer changed) by an entity not of an ignored class, targets that attacker.
// Calling others for help is left out.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnore;
    private int revengeTimerOld;

    public HurtByTargetGoal(CreatureEntity creature, Class<?>... toIgnore) {
        super(creature, true);
        this.toIgnore = toIgnore;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    public boolean func_75250_a() {
        LivingEntity attacker = this.field_75299_d.func_70643_av();
        // The host also skips player attackers under universal anger; this stub does not.
        if (this.field_75299_d.func_142015_aE() == this.revengeTimerOld || attacker == null || !attacker.func_70089_S()) {
            return false;
        }
        for (Class<?> c : this.toIgnore) {
            if (c.isInstance(attacker)) {
                return false;
            }
        }
        return true;
    }

    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.field_188509_g = this.field_75299_d.func_70638_az();
        this.revengeTimerOld = this.field_75299_d.func_142015_aE();
        this.field_188510_h = 300;
        super.func_75249_e();
    }
}
