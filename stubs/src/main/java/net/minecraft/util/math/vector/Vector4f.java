// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Vector4f (host class): a mutable homogeneous
// point transformed by a Matrix4f.
package net.minecraft.util.math.vector;

public class Vector4f {
    private final float[] v;

    public Vector4f(float x, float y, float z, float w) {
        v = new float[] {x, y, z, w};
    }

    public float func_195910_a() {
        return v[0];
    }

    public float func_195913_b() {
        return v[1];
    }

    public float func_195914_c() {
        return v[2];
    }

    public void func_229372_a_(Matrix4f m) {
        float[] o = v.clone();
        for (int r = 0; r < 4; r++)
            v[r] = m.m[r * 4] * o[0] + m.m[r * 4 + 1] * o[1] + m.m[r * 4 + 2] * o[2] + m.m[r * 4 + 3] * o[3];
    }
}
