// Stand-in for Minecraft 1.16.5's net.minecraft.client.world.ClientWorld (host class): the client's copy of a
// dimension, a World that is remote (field_72995_K is true), listing its entities for rendering. The server world
// it mirrors hands it copies of its entities directly (one process), as the host's spawn packets would.
package net.minecraft.client.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld(RegistryKey<World> dimension) {
        super(dimension, true);
    }

    /**
     * A copy; the real method returns the live entity map view.
     */
    public Iterable<Entity> func_217416_b() {
        return new java.util.ArrayList<>(entities.values());
    }

    // A copy of a server entity: same type and id, its position, rotation and synced data. Types without a
    // stand-in class (the player) make none.
    public void copy(Entity server) {
        Entity copy = server.func_200600_R().func_200721_a(this);
        if (copy == null) return;
        copy.func_145769_d(server.func_145782_y());
        copy.follow(server);
        func_217376_c(copy);
    }
}
