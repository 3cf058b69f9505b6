// Stand-in for Minecraft 1.16.5's net.minecraft.pathfinding.FlyingPathNavigator (host class): the flying
// navigator; flight is not rebuilt, it moves as the base PathNavigator.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class FlyingPathNavigator extends PathNavigator {
    public FlyingPathNavigator(MobEntity mob, World world) {
        super(mob, world);
    }
}
