// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.PlayerInventory (host class): a player's 36 main
// stacks (0-8 the hotbar), 4 armor stacks and the offhand, as one 41-slot inventory, and the selected
// hotbar slot; adding a stack fills matching stacks, then empty main slots; its tick ticks every stack. Dropping is left out.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory implements IInventory {
    public final List<ItemStack> field_70462_a = stacks(36);
    public final List<ItemStack> field_70460_b = stacks(4);
    public final List<ItemStack> field_184439_c = stacks(1);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
    }

    private static List<ItemStack> stacks(int size) {
        return new ArrayList<>(Collections.nCopies(size, ItemStack.field_190927_a));
    }

    private List<ItemStack> list(int index) {
        return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c;
    }

    private int offset(int index) {
        return index < 36 ? index : index < 40 ? index - 36 : index - 40;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    public int func_70302_i_() {
        return 41;
    }

    public ItemStack func_70301_a(int index) {
        return list(index).get(offset(index));
    }

    public void func_70299_a(int index, ItemStack stack) {
        list(index).set(offset(index), stack);
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        return stack.func_190926_b() || count <= 0 ? ItemStack.field_190927_a : stack.func_77979_a(count);
    }

    public void func_70296_d() {
    }

    public void func_70429_k() {
        // Empty stacks are ticked too, and only main slot currentItem is flagged selected; the
        // real inventory skips empty stacks.
        for (int i = 0; i < 41; i++) func_70301_a(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, offset(i), i == field_70461_c);
    }
}
