package quaroren.lategamegolems;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.launcher.Launcher;

/** The start every test goes through: the mod loaded by the launcher, with a client, once per run. */
public final class TestHost {
    private TestHost() {
    }

    public static MinecraftServer server() {
        try {
            return Launcher.start(null, true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static ServerWorld overworld() {
        return server().func_241755_D_();
    }

    /** A player joins the overworld, as the launcher's join command does. */
    public static ServerPlayerEntity join(String name) {
        ServerPlayerEntity player = new ServerPlayerEntity(overworld(), name);
        server().func_184103_al().func_72377_c(player);
        return player;
    }

    /** A stone floor at height y around x, z (its top face at y + 1). */
    public static void floor(ServerWorld world, int x, int y, int z, int radius) {
        for (int dx = -radius; dx <= radius; dx++)
            for (int dz = -radius; dz <= radius; dz++)
                world.func_175656_a(new BlockPos(x + dx, y, z + dz), Blocks.field_150348_b.func_176223_P());
    }
}
