// Stand-in for Minecraft 1.16.5's net.minecraft.block.BlockState (host class): the (single) state of a block,
// answering from the block's properties. No state properties, shapes or light propagation.
package net.minecraft.block;

public class BlockState {
    private final Block block;

    BlockState(Block block) {
        this.block = block;
    }

    public Block func_177230_c() {
        return block;
    }

    public boolean func_196958_f() {
        return block.field_235684_aB_.isAir;
    }
}
