// Stand-in for Minecraft 1.16.5's net.minecraft.inventory.container.ContainerType (host class): a registered
// menu type with the factory that builds its (client-side) container.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Lacks create, which the real type uses to build a container from this factory.
 */
public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
    private final IFactory<T> factory;

    public ContainerType(IFactory<T> factory) {
        this.factory = factory;
    }

    public interface IFactory<T extends Container> {
        T create(int containerId, PlayerInventory inventory);
    }
}
