// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.RayTraceResult (host class): what a trace hit (its
// type) and where.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    protected final Vector3d field_216352_a;

    protected RayTraceResult(Vector3d hitVec) {
        field_216352_a = hitVec;
    }

    public abstract RayTraceResult.Type func_216346_c();

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
