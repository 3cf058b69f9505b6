// Stand-in for Minecraft 1.16.5's net.minecraft.inventory.container.Container (host class): a menu's slots,
// its tracked ints, the shift-click hook and the stack-merging helper. Click handling and syncing to
// listeners are left out.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    private final List<IIntArray> dataSlots = new ArrayList<>();
    private final ContainerType<?> menuType;
    public final int field_75152_c;

    protected Container(ContainerType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.field_75152_c = containerId;
    }

    public ContainerType<?> func_216957_a() {
        return menuType;
    }

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    protected void func_216961_a(IIntArray data) {
        dataSlots.add(data);
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public ItemStack func_82846_b(PlayerEntity player, int index) {
        return ItemStack.field_190927_a;
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
                ItemStack current = slot.func_75211_c();
                boolean fits = pass == 0
                        ? !current.func_190926_b() && stack.func_77976_d() > 1 && ItemStack.func_179545_c(current, stack) && ItemStack.func_77970_a(current, stack)
                        : current.func_190926_b() && slot.func_75214_a(stack);
                int n = Math.min(stack.func_190916_E(), Math.min(slot.func_178170_b(stack), stack.func_77976_d()) - current.func_190916_E());
                if (!fits || n <= 0) continue;
                if (pass == 0) {
                    current.func_190917_f(n);
                    stack.func_190918_g(n);
                    slot.func_75218_e();
                } else {
                    // Once part of the stack is placed in an empty slot, the loop goes on to
                    // further empty slots. Minecraft stops after the first empty slot.
                    slot.func_75215_d(stack.func_77979_a(n));
                }
                moved = true;
            }
        }
        return moved;
    }
}
