// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemStack (host class): an item, a count and an optional
// NBT tag, with the count helpers, copy/split, stacking checks, use, tooltip lines (name, then the item's
// lines), the inventory tick (the item's func_77663_a) and NBT save/load (item by registry id). No capabilities, damage, custom names or enchantment
// handling beyond reading the tag.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null) return field_190927_a;
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
        if (nbt.func_150297_b("tag", 10)) stack.tag = nbt.func_74775_l("tag");
        return stack;
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(func_77973_b());
        nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        nbt.func_74774_a("Count", (byte) count);
        if (tag != null) nbt.func_218657_a("tag", tag.func_74737_b());
        return nbt;
    }

    public void func_77945_a(World world, net.minecraft.entity.Entity entity, int slot, boolean selected) {
        if (!func_190926_b()) func_77973_b().func_77663_a(this, world, entity, slot, selected);
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public boolean func_190926_b() {
        return item == null || item == Items.field_190931_a || count <= 0;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int amount) {
        count += amount;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack part = func_77946_l();
        part.func_190920_e(Math.min(amount, func_190916_E()));
        func_190918_g(part.func_190916_E());
        return part;
    }

    public boolean func_77942_o() {
        return !func_190926_b() && tag != null && !tag.func_150296_c().isEmpty();
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
        return func_77973_b().func_77659_a(world, player, hand);
    }

    public List<ITextComponent> func_82840_a(@Nullable PlayerEntity player, ITooltipFlag flag) {
        List<ITextComponent> lines = new ArrayList<>();
        // The game builds this first line from the display name, with rarity colour and any custom
        // name, and also adds enchantment and advanced lines; here there is only the item's
        // translated key, then the item's own lines.
        lines.add(new TranslationTextComponent(func_77973_b().func_77658_a()));
        func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, lines, flag);
        return lines;
    }

    public boolean func_77948_v() {
        return tag != null && !tag.func_150295_c("Enchantments", 10).isEmpty();
    }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b();
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        // Unlike the game, where an empty stack's tags match only another empty stack's, here an
        // empty stack and a non-empty stack without tags compare equal; capabilities are not
        // compared either.
        return a.func_190926_b() && b.func_190926_b() || Objects.equals(a.tag, b.tag);
    }
}
