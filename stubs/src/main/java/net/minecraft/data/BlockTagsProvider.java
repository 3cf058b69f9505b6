// Stand-in for Minecraft 1.16.5's net.minecraft.data.BlockTagsProvider (host class, Forge's constructor):
// a tags provider writing block tags (no vanilla tags; the existing-file check for tag references is left out).
package net.minecraft.data;

import net.minecraft.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(DataGenerator gen, String modId, ExistingFileHelper helper) {
        super(gen, "blocks", Block::getRegistryName);
    }
}
