// Stand-in for Minecraft 1.16.5's net.minecraft.block.LeavesBlock (host class): the leaves block type, only
// told apart by class here (no decay).
package net.minecraft.block;

public class LeavesBlock extends Block {
    public LeavesBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
