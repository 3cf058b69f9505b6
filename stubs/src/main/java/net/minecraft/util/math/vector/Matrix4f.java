// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Matrix4f (host class): a 4x4 float matrix
// (row-major) for poses: identity, product, rotation by a quaternion, translation, scale and copy.
package net.minecraft.util.math.vector;

public final class Matrix4f {
    final float[] m = new float[16];

    public static Matrix4f func_226593_a_(float x, float y, float z) {
        Matrix4f s = new Matrix4f();
        s.m[0] = x;
        s.m[5] = y;
        s.m[10] = z;
        s.m[15] = 1F;
        return s;
    }

    public static Matrix4f func_226599_b_(float x, float y, float z) {
        Matrix4f t = func_226593_a_(1F, 1F, 1F);
        t.m[3] = x;
        t.m[7] = y;
        t.m[11] = z;
        return t;
    }

    public void func_226591_a_() {
        java.util.Arrays.fill(m, 0F);
        m[0] = m[5] = m[10] = m[15] = 1F;
    }

    public void func_226595_a_(Matrix4f o) {
        float[] a = m.clone();
        for (int r = 0; r < 4; r++)
            for (int c = 0; c < 4; c++)
                m[r * 4 + c] = a[r * 4] * o.m[c] + a[r * 4 + 1] * o.m[4 + c] + a[r * 4 + 2] * o.m[8 + c] + a[r * 4 + 3] * o.m[12 + c];
    }

    public void func_226596_a_(Quaternion q) {
        Matrix3f r = new Matrix3f(q);
        Matrix4f rot = new Matrix4f();
        for (int i = 0; i < 9; i++) rot.m[(i / 3) * 4 + i % 3] = r.m[i];
        rot.m[15] = 1F;
        func_226595_a_(rot);
    }

    public Matrix4f func_226601_d_() {
        Matrix4f c = new Matrix4f();
        System.arraycopy(m, 0, c.m, 0, 16);
        return c;
    }
}
