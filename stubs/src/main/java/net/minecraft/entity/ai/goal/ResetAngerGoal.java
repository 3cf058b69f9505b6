// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.ResetAngerGoal (host class): with the
// forgiveDeadPlayers rule on, a mob angry at a player that has died drops its anger. Alerting others is left out.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IAngerable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.GameRules;

public class ResetAngerGoal<T extends MobEntity & IAngerable> extends Goal {
    private final T mob;

    public ResetAngerGoal(T mob, boolean alertOthers) {
        this.mob = mob;
    }

    public boolean func_75250_a() {
        LivingEntity target = this.mob.func_70643_av();
        return this.mob.field_70170_p.func_82736_K().func_223586_b(GameRules.field_234896_G_)
                && target instanceof PlayerEntity && !target.func_70089_S();
    }

    public void func_75249_e() {
        this.mob.func_241356_K__();
    }
}
