// Stand-in for Minecraft 1.16.5's net.minecraft.item.BlockItem (host class): the item of a block; it maps the
// block to itself so the block's asItem finds it, and takes the block's translation key. Placing the block
// is left out.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        // Mapped at construction; in the real game the map is filled when the item is registered.
        field_179220_a.put(block, this);
    }

    @Override
    public String func_77658_a() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return "block." + id.func_110624_b() + "." + id.func_110623_a();
    }
}
