// Stand-in for Forge's net.minecraftforge.fml.network.NetworkHooks (host class): openGui opens a menu on the server
// player the way the host's openMenu does. Client and server share one process and no packets exist, so the
// spawn packet is null: nothing is sent, the client side sees the server's entities directly.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;

public class NetworkHooks {
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier) {
        player.func_213829_a(containerSupplier);
    }

    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return null;
    }
}
