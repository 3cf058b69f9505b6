// Stand-in for Minecraft 1.16.5's net.minecraft.pathfinding.WalkNodeProcessor (host class): only the node type
// of a position for a walker: BLOCKED if the block is not air, WALKABLE on top of a non-air block, else OPEN.
// Fluids, fences, doors and damaging blocks are left out.
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class WalkNodeProcessor {
    public static PathNodeType func_237231_a_(IBlockReader world, BlockPos.Mutable pos) {
        if (!world.func_180495_p(pos).func_196958_f()) {
            return PathNodeType.BLOCKED;
        }
        return world.func_180495_p(pos.func_177977_b()).func_196958_f() ? PathNodeType.OPEN : PathNodeType.WALKABLE;
    }
}
