// Stand-in for Minecraft 1.16.5's net.minecraft.entity.monster.ZombieEntity (host class), kept as host content: a
// plain hostile mob (an IMob) registered as minecraft:zombie with 20 health, 2 armor and speed 0.23, so that runs
// and tests have something for the golem to fight. No goals of its own (it stands still), no attacks, no burning,
// no babies, no drops.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ZombieEntity extends CreatureEntity implements IMob {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
    }
}
