// Stand-in for Forge's net.minecraftforge.fml.network.NetworkHooks (host class): openGui opens the menu on the
// server player (the host's openMenu) and, client and server sharing one process, hands the same container to the
// local client's screen (no packet, no client-side copy). No packets exist, so the spawn packet is null: nothing
// is sent, the client side sees the server's entities directly.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class NetworkHooks {
    @SuppressWarnings("unchecked")
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier) {
        if (player.func_213829_a(containerSupplier).isPresent() && FMLEnvironment.dist == Dist.CLIENT
                && Minecraft.func_71410_x().field_71439_g == player) {
            Container c = player.field_71070_bA;
            ScreenManager.open((ContainerType<Container>) c.func_216957_a(), c, player.field_71071_by, containerSupplier.func_145748_c_());
        }
    }

    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return null;
    }
}
