// Stand-in for Minecraft 1.16.5's net.minecraft.util.EntityPredicates (host class): only the "AI may target
// it" test: anything but a player in spectator or creative mode.
package net.minecraft.util;

import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public final class EntityPredicates {
    public static final Predicate<Entity> field_188444_d = e -> !(e instanceof PlayerEntity) || !e.func_175149_v() && !((PlayerEntity) e).func_184812_l_();
}
