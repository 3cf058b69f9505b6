// Stand-in for Forge's net.minecraftforge.items.ItemStackHandler (host class): an item handler over its own
// list of stacks, with change and load hooks and NBT save/load ({"Items": [{Slot, stack...}], "Size"}).
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected List<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.field_190927_a));
    }

    public int getSlots() {
        return stacks.size();
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack current = stacks.get(slot);
        if (stack.func_190926_b() || !isItemValid(slot, stack)
                || !current.func_190926_b() && !(ItemStack.func_179545_c(current, stack) && ItemStack.func_77970_a(current, stack)))
            return stack;
        int n = Math.min(stack.func_190916_E(), Math.min(getSlotLimit(slot), stack.func_77976_d()) - current.func_190916_E());
        if (n <= 0) return stack;
        // Filling an occupied slot stores a fresh copy of the incoming stack sized to the new
        // total, whereas Forge's grows the existing stack in place, so a kept reference to the old
        // slot stack keeps its old count here.
        if (!simulate) {
            ItemStack put = stack.func_77946_l();
            put.func_190920_e(current.func_190916_E() + n);
            stacks.set(slot, put);
            onContentsChanged(slot);
        }
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(n);
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack current = stacks.get(slot);
        if (amount <= 0 || current.func_190926_b()) return ItemStack.field_190927_a;
        ItemStack out = current.func_77946_l();
        out.func_190920_e(Math.min(amount, Math.min(current.func_190916_E(), current.func_77976_d())));
        if (!simulate) {
            ItemStack left = current.func_77946_l();
            left.func_190918_g(out.func_190916_E());
            stacks.set(slot, left.func_190926_b() ? ItemStack.field_190927_a : left);
            onContentsChanged(slot);
        }
        return out;
    }

    public int getSlotLimit(int slot) {
        return 64;
    }

    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    public CompoundNBT serializeNBT() {
        ListNBT items = new ListNBT();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).func_190926_b()) continue;
            CompoundNBT item = new CompoundNBT();
            item.func_74768_a("Slot", i);
            items.add(stacks.get(i).func_77955_b(item));
        }
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_218657_a("Items", items);
        nbt.func_74768_a("Size", stacks.size());
        return nbt;
    }

    public void deserializeNBT(CompoundNBT nbt) {
        int size = nbt.func_150297_b("Size", 3) ? nbt.func_74762_e("Size") : stacks.size();
        stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.field_190927_a));
        ListNBT items = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundNBT item = items.func_150305_b(i);
            int slot = item.func_74762_e("Slot");
            if (slot >= 0 && slot < size) stacks.set(slot, ItemStack.func_199557_a(item));
        }
        onLoad();
    }

    protected void onLoad() {
    }

    protected void onContentsChanged(int slot) {
    }
}
