// Stand-in for Minecraft 1.16.5's net.minecraft.block.Blocks (host class): the vanilla blocks the host needs
// (air, and stone for the floors that worlds, runs and tests lay), registered under their vanilla ids when this class loads.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = r("air", new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_222380_e().func_235859_g_()));
    /**
     * Hardness 0 and no tool need, unlike vanilla stone.
     */
    public static final Block field_150348_b = r("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)));

    private static Block r(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
