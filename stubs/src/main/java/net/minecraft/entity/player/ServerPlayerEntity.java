// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.ServerPlayerEntity (host class): the server's copy of
// a player, in a ServerWorld, with its respawn point (dimension defaults to the overworld, no position until
// one is set). No connection, chunk tracking or stats.
package net.minecraft.entity.player;

import javax.annotation.Nullable;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    private RegistryKey<World> respawnDimension = World.field_234918_g_;
    @Nullable
    private BlockPos respawnPosition;

    public ServerPlayerEntity(ServerWorld world, String name) {
        super(world, name);
    }

    public ServerWorld func_71121_q() {
        return (ServerWorld) field_70170_p;
    }

    @Nullable
    public BlockPos func_241140_K_() {
        return respawnPosition;
    }

    public RegistryKey<World> func_241141_L_() {
        return respawnDimension;
    }
}
