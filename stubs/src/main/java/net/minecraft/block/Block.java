// Stand-in for Minecraft 1.16.5's net.minecraft.block.Block (host class): a block with one default state
// (no state properties) and its item through the block-item map.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends AbstractBlock implements IItemProvider {
    private final BlockState defaultState = new BlockState(this);

    public Block(AbstractBlock.Properties properties) {
        super(properties);
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    public Item func_199767_j() {
        return Item.func_150898_a(this);
    }

    public ResourceLocation getRegistryName() {
        return ForgeRegistries.BLOCKS.getKey(this);
    }
}
