// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.EntitySenses (host class): answers whether a mob
// sees an entity; here that is "alive in the same world" (no line-of-sight ray through blocks).
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class EntitySenses {
    private final MobEntity entity;

    public EntitySenses(MobEntity entity) {
        this.entity = entity;
    }

    public boolean func_75522_a(Entity target) {
        return target.func_70089_S() && target.field_70170_p == this.entity.field_70170_p;
    }
}
