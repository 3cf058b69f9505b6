// Stand-in for Minecraft 1.16.5's net.minecraft.entity.item.ItemEntity (host class): a dropped stack that falls,
// slides to a stop and despawns after 6000 ticks. No pickup, merging or pickup delay.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private ItemStack stack = ItemStack.field_190927_a;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
        super(type, world);
    }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(EntityType.field_200765_E, world);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!func_189652_ae()) func_213317_d(func_213322_ci().func_72441_c(0.0, -0.04, 0.0));
        func_213315_a(MoverType.SELF, func_213322_ci());
        // The ground friction here is always 0.6 times 0.98, unlike Minecraft, which uses the
        // slipperiness of the block underneath.
        double f = field_70122_E ? 0.6 * 0.98 : 0.98;
        func_213317_d(func_213322_ci().func_216372_d(f, 0.98, f));
        if (!field_70170_p.field_72995_K && (field_70173_aa >= 6000 || stack.func_190926_b())) func_70106_y();
    }

    @Override
    protected void func_70037_a(CompoundNBT nbt) {
        // Only the "Item" tag is read. Minecraft also restores the age, pickup delay, thrower and
        // owner.
        stack = ItemStack.func_199557_a(nbt.func_74775_l("Item"));
    }

    @Override
    protected void func_213281_b(CompoundNBT nbt) {
        if (!stack.func_190926_b()) nbt.func_218657_a("Item", stack.func_77955_b(new CompoundNBT()));
    }
}
