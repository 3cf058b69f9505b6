// Stand-in for Minecraft 1.16.5's net.minecraft.item.Item (host class, with Forge's ISTER hook): an item type
// with its stack size, creative tab, translation key and item renderer, and the use/tooltip/tick/glint/attribute hooks with
// the base behaviour (pass, nothing added, glint when enchanted, no modifiers). No durability, food or
// enchanting.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final ItemGroup group;
    private final int maxStackSize;
    private final Supplier<Callable<ItemStackTileEntityRenderer>> ister;
    private ItemStackTileEntityRenderer renderer;

    public Item(Item.Properties properties) {
        this.group = properties.group;
        this.maxStackSize = properties.maxStackSize;
        this.ister = properties.ister;
    }

    public static Item func_150898_a(Block block) {
        return field_179220_a.getOrDefault(block, Items.field_190931_a);
    }

    public Item func_199767_j() {
        return this;
    }

    /**
     * The name is looked up in the item registry on each call, so an item that is not registered
     * gives null even if it was named.
     */
    public ResourceLocation getRegistryName() {
        return ForgeRegistries.ITEMS.getKey(this);
    }

    public String func_77658_a() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.func_110624_b() + "." + id.func_110623_a();
    }

    public ItemStack func_190903_i() {
        return new ItemStack(this);
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    @Nullable
    public ItemGroup func_77640_w() {
        return group;
    }

    public boolean func_206844_a(ITag<Item> tag) {
        return tag.func_230235_a_(this);
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
        return ActionResultType.PASS;
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        return ImmutableMultimap.of();
    }

    @Nullable
    public ItemStackTileEntityRenderer getItemStackTileEntityRenderer() {
        if (renderer == null && ister != null) {
            try {
                renderer = ister.get().call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // Returns null when no renderer factory was set, while Forge falls back to the shared
        // default item renderer.
        return renderer;
    }

    public static class Properties {
        private ItemGroup group;
        private int maxStackSize = 64;
        private Supplier<Callable<ItemStackTileEntityRenderer>> ister;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties setISTER(Supplier<Callable<ItemStackTileEntityRenderer>> ister) {
            this.ister = ister;
            return this;
        }
    }
}
