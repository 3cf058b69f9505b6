// Stand-in for Forge's net.minecraftforge.items.SlotItemHandler (host class): a container slot over one slot
// of an item handler (no backing inventory; every access goes to the handler).
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(null, index, x, y);
        this.itemHandler = itemHandler;
    }

    public IItemHandler getItemHandler() {
        return itemHandler;
    }

    @Override
    public ItemStack func_75211_c() {
        return itemHandler.getStackInSlot(getSlotIndex());
    }

    @Override
    public void func_75215_d(ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(getSlotIndex(), stack);
        func_75218_e();
    }

    @Override
    public void func_75218_e() {
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return !stack.func_190926_b() && itemHandler.isItemValid(getSlotIndex(), stack);
    }

    @Override
    public int func_75219_a() {
        return itemHandler.getSlotLimit(getSlotIndex());
    }

    /**
     * Forge's version simulates a full-stack insert into the emptied slot to find this limit; this
     * one just takes the smaller limit.
     */
    @Override
    public int func_178170_b(ItemStack stack) {
        return Math.min(func_75219_a(), stack.func_77976_d());
    }
}
