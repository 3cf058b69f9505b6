// Stand-in for Minecraft 1.16.5's net.minecraft.block.AirBlock (host class): the base of air-like blocks
// (invisible, no collision; nothing of that is modelled here).
package net.minecraft.block;

public class AirBlock extends Block {
    public AirBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
