// Stand-in for Minecraft 1.16.5's net.minecraft.entity.IAngerable (host interface): a mob that stays angry at one
// entity (by UUID) for a time; the defaults update and reset that anger and say whom it is angry at. No universal
// anger game rule.
package net.minecraft.entity;

import java.util.Objects;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.EntityPredicates;
import net.minecraft.world.server.ServerWorld;

public interface IAngerable {
    int func_230256_F__();

    void func_230260_a__(int time);

    @Nullable
    UUID func_230257_G__();

    void func_230259_a_(@Nullable UUID target);

    void func_230258_H__();

    @Nullable
    LivingEntity func_70638_az();

    void func_70624_b(@Nullable LivingEntity target);

    void func_70604_c(@Nullable LivingEntity target);

    void func_230246_e_(@Nullable PlayerEntity player);

    default void func_241359_a_(ServerWorld world, boolean keepAngerAtPlayer) {
        LivingEntity target = func_70638_az();
        UUID angryAt = func_230257_G__();
        if ((target == null || target.func_233643_dh_()) && angryAt != null && world.func_217461_a(angryAt) instanceof MobEntity) {
            func_241356_K__();
            return;
        }
        if (target != null && !Objects.equals(angryAt, target.func_110124_au())) {
            func_230259_a_(target.func_110124_au());
            func_230258_H__();
        }
        if (func_230256_F__() > 0 && (target == null || target.func_200600_R() != EntityType.field_200729_aH || !keepAngerAtPlayer)) {
            func_230260_a__(func_230256_F__() - 1);
            if (func_230256_F__() == 0) func_241356_K__();
        }
    }

    default boolean func_233680_b_(LivingEntity target) {
        return EntityPredicates.field_188444_d.test(target) && target.func_110124_au().equals(func_230257_G__());
    }

    default void func_241356_K__() {
        func_230246_e_(null);
        func_70604_c(null);
        func_70624_b(null);
        func_230259_a_(null);
        func_230260_a__(0);
    }
}
