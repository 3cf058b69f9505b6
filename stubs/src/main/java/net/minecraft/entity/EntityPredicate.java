// Stand-in for Minecraft 1.16.5's net.minecraft.entity.EntityPredicate (host class): who may target whom: the
// target alive, not a spectator and not the attacker, the custom test, the attacker's canAttack checks (unless
// skipped) and the distance (at least 2). No teams, invisibility or line of sight.
package net.minecraft.entity;

import java.util.function.Predicate;
import javax.annotation.Nullable;

public class EntityPredicate {
    private double distance = -1.0;
    private boolean skipAttackChecks;
    private Predicate<LivingEntity> customPredicate;

    public EntityPredicate func_221013_a(double distance) {
        this.distance = distance;
        return this;
    }

    public EntityPredicate func_221014_c() {
        this.skipAttackChecks = true;
        return this;
    }

    public EntityPredicate func_221012_a(@Nullable Predicate<LivingEntity> predicate) {
        this.customPredicate = predicate;
        return this;
    }

    public boolean func_221015_a(@Nullable LivingEntity attacker, LivingEntity target) {
        if (attacker == target || target.func_175149_v() || !target.func_70089_S()) return false;
        if (customPredicate != null && !customPredicate.test(target)) return false;
        if (attacker != null) {
            if (!skipAttackChecks && !attacker.func_213358_a(target.func_200600_R())) return false;
            if (distance > 0.0) {
                double max = Math.max(distance, 2.0);
                if (attacker.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()) > max * max)
                    return false;
            }
        }
        return true;
    }
}
