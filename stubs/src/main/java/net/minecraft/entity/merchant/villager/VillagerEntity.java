// Stand-in for Minecraft 1.16.5's net.minecraft.entity.merchant.villager.VillagerEntity (host class): a villager as
// a plain creature (no trades, professions, brain or gossip).
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class VillagerEntity extends CreatureEntity {
    public VillagerEntity(EntityType<? extends VillagerEntity> type, World world) {
        super(type, world);
    }
}
