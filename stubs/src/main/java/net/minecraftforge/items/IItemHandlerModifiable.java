// Stand-in for Forge's net.minecraftforge.items.IItemHandlerModifiable (host interface): an item handler whose
// slots can be set directly.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);
}
