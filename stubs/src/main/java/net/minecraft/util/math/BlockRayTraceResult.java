// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.BlockRayTraceResult (host class): a trace that hit a
// block, or missed; no hit face.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    private final BlockPos pos;
    private final boolean miss;

    public BlockRayTraceResult(Vector3d hitVec, BlockPos pos, boolean miss) {
        super(hitVec);
        this.pos = pos;
        this.miss = miss;
    }

    @Override
    public RayTraceResult.Type func_216346_c() {
        return miss ? RayTraceResult.Type.MISS : RayTraceResult.Type.BLOCK;
    }
}
