// Stand-in for Minecraft 1.16.5's net.minecraft.entity.passive.GolemEntity (host class): the base of golems; adds
// nothing to CreatureEntity here (no despawn or fall rules).
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class GolemEntity extends CreatureEntity {
    protected GolemEntity(EntityType<? extends GolemEntity> type, World world) {
        super(type, world);
    }
}
