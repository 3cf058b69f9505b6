// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemGroup (host class): a creative tab with its label,
// a lazily made icon, and the list of registered items that name it as their group. No tab index or
// search.
package net.minecraft.item;

import java.util.List;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemGroup {
    private final String label;
    private ItemStack icon = ItemStack.field_190927_a;

    public ItemGroup(String label) {
        this.label = label;
    }

    public abstract ItemStack func_78016_d();

    public ITextComponent func_242392_c() {
        return new TranslationTextComponent("itemGroup." + label);
    }

    public ItemStack func_151244_d() {
        if (icon.func_190926_b()) icon = func_78016_d();
        return icon;
    }

    public void func_78018_a(List<ItemStack> items) {
        // Adds stacks directly; the game calls each item's own fill method instead, so overrides
        // don't run.
        for (Item item : ForgeRegistries.ITEMS.getValues())
            if (item.func_77640_w() == this) items.add(new ItemStack(item));
    }
}
