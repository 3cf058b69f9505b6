// Stand-in for Minecraft 1.16.5's net.minecraft.inventory.container.INamedContainerProvider (host interface):
// what opens a menu: its title and the server-side container it builds for a player.
package net.minecraft.inventory.container;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider {
    ITextComponent func_145748_c_();

    @Nullable
    Container createMenu(int containerId, PlayerInventory inventory, PlayerEntity player);
}
