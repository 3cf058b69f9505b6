// Stand-in for Minecraft 1.16.5's net.minecraft.world.IWorldReader (host interface): block queries built on
// IBlockReader; a box collides when any block cell it overlaps is not air (entities and block shapes are
// not considered).
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public interface IWorldReader extends IBlockReader {
    default boolean func_175623_d(BlockPos pos) {
        return this.func_180495_p(pos).func_196958_f();
    }

    default boolean func_226665_a__(@Nullable Entity entity, AxisAlignedBB box) {
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x < box.field_72336_d; x++) {
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y < box.field_72337_e; y++) {
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z < box.field_72334_f; z++) {
                    if (!this.func_175623_d(new BlockPos(x, y, z))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
