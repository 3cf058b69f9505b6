// Stand-in for Minecraft 1.16.5's net.minecraft.server.MinecraftServer (host class): an in-process server
// with the worlds minecraft:overworld and minecraft:the_nether and a player list; ticking runs every world. Like the
// host's, it is an Executor; its tasks run at once, on the caller's thread.
// Networking, saving, commands and the tick loop thread are left out.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import javax.annotation.Nullable;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer implements Executor {
    private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();

    public MinecraftServer() {
        this.worlds.put(World.field_234918_g_, new ServerWorld(World.field_234918_g_));
        this.worlds.put(World.field_234919_h_, new ServerWorld(World.field_234919_h_));
    }

    public ServerWorld func_241755_D_() {
        return this.worlds.get(World.field_234918_g_);
    }

    public Iterable<ServerWorld> func_212370_w() {
        return this.worlds.values();
    }

    public PlayerList func_184103_al() {
        return this.playerList;
    }

    public void func_71217_p(BooleanSupplier hasTimeLeft) {
        for (ServerWorld world : this.worlds.values()) {
            world.func_72835_b(hasTimeLeft);
        }
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
