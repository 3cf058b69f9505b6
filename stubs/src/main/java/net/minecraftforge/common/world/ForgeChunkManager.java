// Stand-in for Forge's net.minecraftforge.common.world.ForgeChunkManager (host class): records, per world, the
// chunks that mods force through entity-owned tickets; a chunk is forced while any ticket holds it. Nothing
// is actually loaded (the stand-in's worlds have no chunks) and tickets are not saved.
package net.minecraftforge.common.world;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;

public class ForgeChunkManager {
    private static final Map<ServerWorld, Set<List<Object>>> TICKETS = new WeakHashMap<>();

    public static boolean forceChunk(ServerWorld world, String modId, Entity owner, int chunkX, int chunkZ, boolean add, boolean ticking) {
        Set<List<Object>> tickets = TICKETS.computeIfAbsent(world, w -> new HashSet<>());
        List<Object> ticket = List.of(modId, owner.func_110124_au(), chunkX, chunkZ, ticking);
        return add ? tickets.add(ticket) : tickets.remove(ticket);
    }

    public static boolean isChunkForced(ServerWorld world, int chunkX, int chunkZ) {
        return TICKETS.getOrDefault(world, Set.of()).stream().anyMatch(t -> t.get(2).equals(chunkX) && t.get(3).equals(chunkZ));
    }
}
