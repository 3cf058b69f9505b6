// Stand-in for Minecraft 1.16.5's net.minecraft.entity.boss.dragon.EnderDragonEntity (host class): the dragon as a
// plain hostile mob (no parts, phases or fight).
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EnderDragonEntity extends MobEntity implements IMob {
    public EnderDragonEntity(EntityType<? extends EnderDragonEntity> type, World world) {
        super(type, world);
    }
}
