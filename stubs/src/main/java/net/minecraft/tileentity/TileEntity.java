// Stand-in for Minecraft 1.16.5's net.minecraft.tileentity.TileEntity (host class): a block's tile entity with
// its type, world and position (set by the world when it is placed). NBT, syncing and removal are left out.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos.func_185334_h();
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }
}
