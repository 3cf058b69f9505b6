// Stand-in for Minecraft 1.16.5's net.minecraft.tags.BlockTags (host class, with Forge's createOptional): the
// block tags, filled from data/<ns>/tags/blocks/ when the data pack loads. No vanilla block tags.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
    private static final TagRegistry<Block> REGISTRY = new TagRegistry<>("blocks", id -> ForgeRegistries.BLOCKS.getValue(id));

    public static Tags.IOptionalNamedTag<Block> createOptional(ResourceLocation id) {
        return REGISTRY.createOptional(id);
    }
}
