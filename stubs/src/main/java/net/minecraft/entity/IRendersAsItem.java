// Stand-in for Minecraft 1.16.5's net.minecraft.entity.IRendersAsItem (host class): an entity drawn as an
// item sprite names the stack to draw.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
    ItemStack func_184543_l();
}
