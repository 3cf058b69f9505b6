// Stand-in for Forge's net.minecraftforge.fml.network.PacketDistributor (host class): picks who a message goes to.
// Client and server share one process here, so every target reaches the one client; the target keeps nothing.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;
import net.minecraft.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget();
    }

    public static class PacketTarget {
    }
}
