// Stand-in for Minecraft 1.16.5's net.minecraft.client.world.ClientWorld (host class): the client's copy of a
// dimension, a World that is remote (field_72995_K is true), listing its entities for rendering.
package net.minecraft.client.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld(RegistryKey<World> dimension) {
        super(dimension, true);
    }

    public Iterable<net.minecraft.entity.Entity> func_217416_b() {
        return new java.util.ArrayList<>(entities.values());
    }
}
