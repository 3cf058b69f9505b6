// Stand-in for Minecraft 1.16.5's net.minecraft.item.Items (host class): the vanilla items the mod names, as
// plain items registered under their vanilla ids when this class loads. Other vanilla items are left out.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = r("air");
    public static final Item field_151033_d = r("flint_and_steel");
    public static final Item field_151042_j = r("iron_ingot");
    public static final Item field_151043_k = r("gold_ingot");
    public static final Item field_151045_i = r("diamond");
    public static final Item field_151057_cb = r("name_tag");
    public static final Item field_151059_bz = r("fire_charge");
    public static final Item field_151064_bs = r("magma_cream");
    public static final Item field_151072_bj = r("blaze_rod");
    public static final Item field_151073_bk = r("ghast_tear");
    public static final Item field_151102_aT = r("sugar");
    public static final Item field_151111_aL = r("compass");
    public static final Item field_151121_aF = r("paper");
    public static final Item field_151137_ax = r("redstone");
    public static final Item field_151148_bJ = r("map");
    public static final Item field_151166_bC = r("emerald");
    public static final Item field_185158_cP = r("dragon_breath");
    public static final Item field_190929_cY = r("totem_of_undying");
    public static final Item field_196089_aZ = r("pufferfish");
    public static final Item field_196100_at = r("enchanted_golden_apple");
    public static final Item field_196128_bn = r("lapis_lazuli");
    public static final Item field_221649_bM = r("tnt");
    public static final Item field_221655_bP = r("obsidian");
    public static final Item field_221656_ap = r("dispenser");
    public static final Item field_221695_cJ = r("glowstone");
    public static final Item field_221698_bk = r("iron_block");
    public static final Item field_221732_cb = r("diamond_block");
    public static final Item field_221739_dF = r("emerald_block");
    public static final Item field_221779_dZ = r("oak_button");
    public static final Item field_234759_km_ = r("netherite_ingot");
    public static final Item field_234760_kn_ = r("netherite_scrap");

    private static Item r(String id) {
        // Each item gets default properties and is a plain Item, whereas in the game blocks such
        // as tnt and obsidian come as block items, and flint_and_steel and totem_of_undying stack
        // only to one.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
