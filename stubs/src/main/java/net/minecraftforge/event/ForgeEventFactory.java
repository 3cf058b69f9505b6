// Stand-in for Forge's net.minecraftforge.event.ForgeEventFactory (host class): only the mob griefing
// question, answered from the world's mobGriefing game rule (no EntityMobGriefingEvent is posted).
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(World world, Entity entity) {
        return world.func_82736_K().func_223586_b(GameRules.field_223599_b);
    }
}
