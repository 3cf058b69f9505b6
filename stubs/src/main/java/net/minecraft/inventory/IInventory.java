// Stand-in for Minecraft 1.16.5's net.minecraft.inventory.IInventory (host interface): a fixed row of stacks
// (size, get, set, remove part, change notice, stack limit, placement check).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();

    ItemStack func_70301_a(int index);

    void func_70299_a(int index, ItemStack stack);

    ItemStack func_70298_a(int index, int count);

    void func_70296_d();

    default int func_70297_j_() {
        return 64;
    }

    default boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }
}
