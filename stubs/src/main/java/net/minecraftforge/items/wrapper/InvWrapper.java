// Stand-in for Forge's net.minecraftforge.items.wrapper.InvWrapper (host class): an item handler view of a
// vanilla inventory (for a player: 0-8 hotbar, 9-35 main, 36-39 armor, 40 offhand).
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Unlike Forge's InvWrapper, this one has no getInv accessor and no equals or hashCode over the
 * wrapped inventory.
 */
public class InvWrapper implements IItemHandlerModifiable {
    private final IInventory inv;

    public InvWrapper(IInventory inv) {
        this.inv = inv;
    }

    public int getSlots() {
        return inv.func_70302_i_();
    }

    public ItemStack getStackInSlot(int slot) {
        return inv.func_70301_a(slot);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        inv.func_70299_a(slot, stack);
    }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack current = inv.func_70301_a(slot);
        if (stack.func_190926_b() || !inv.func_94041_b(slot, stack)
                || !current.func_190926_b() && !(ItemStack.func_179545_c(current, stack) && ItemStack.func_77970_a(current, stack)))
            return stack;
        int n = Math.min(stack.func_190916_E(), Math.min(getSlotLimit(slot), stack.func_77976_d()) - current.func_190916_E());
        if (n <= 0) return stack;
        if (!simulate) {
            ItemStack put = stack.func_77946_l();
            put.func_190920_e(current.func_190916_E() + n);
            inv.func_70299_a(slot, put);
            inv.func_70296_d();
        }
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(n);
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack current = inv.func_70301_a(slot);
        if (amount <= 0 || current.func_190926_b()) return ItemStack.field_190927_a;
        if (simulate) {
            ItemStack out = current.func_77946_l();
            out.func_190920_e(Math.min(amount, current.func_190916_E()));
            return out;
        }
        ItemStack out = inv.func_70298_a(slot, amount);
        inv.func_70296_d();
        return out;
    }

    public int getSlotLimit(int slot) {
        return inv.func_70297_j_();
    }

    public boolean isItemValid(int slot, ItemStack stack) {
        return inv.func_94041_b(slot, stack);
    }
}
