// Stand-in for Minecraft 1.16.5's net.minecraft.entity.CreatureEntity (host class): a mob that walks about; adds
// nothing to MobEntity here (no block path weights).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity {
    protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
        super(type, world);
    }
}
