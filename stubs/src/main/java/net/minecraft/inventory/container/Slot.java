// Stand-in for Minecraft 1.16.5's net.minecraft.inventory.container.Slot (host class): one slot of a container
// over an inventory index, with its screen position, the placement check and the stack limits.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    private final int slot;
    public final IInventory field_75224_c;
    public int field_75222_d;
    public final int field_75223_e;
    public final int field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.field_75224_c = inventory;
        this.slot = index;
        this.field_75223_e = x;
        this.field_75221_f = y;
    }

    public int getSlotIndex() {
        return slot;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(slot);
    }

    public boolean func_75216_d() {
        return !func_75211_c().func_190926_b();
    }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(slot, stack);
        func_75218_e();
    }

    public void func_75218_e() {
        field_75224_c.func_70296_d();
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public int func_75219_a() {
        return field_75224_c.func_70297_j_();
    }

    public int func_178170_b(ItemStack stack) {
        return func_75219_a();
    }
}
