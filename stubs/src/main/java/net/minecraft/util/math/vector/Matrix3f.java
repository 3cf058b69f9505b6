// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Matrix3f (host class): a 3x3 float matrix
// (row-major) for normals: identity, product, rotation by a quaternion, scale and copy.
package net.minecraft.util.math.vector;

public final class Matrix3f {
    final float[] m = new float[9];

    public Matrix3f() {
    }

    public Matrix3f(Quaternion q) {
        float i = q.i, j = q.j, k = q.k, r = q.r;
        float[] v = {1 - 2 * (j * j + k * k), 2 * (i * j - k * r), 2 * (i * k + j * r),
                2 * (i * j + k * r), 1 - 2 * (i * i + k * k), 2 * (j * k - i * r),
                2 * (i * k - j * r), 2 * (j * k + i * r), 1 - 2 * (i * i + j * j)};
        System.arraycopy(v, 0, m, 0, 9);
    }

    public static Matrix3f func_226117_b_(float x, float y, float z) {
        Matrix3f s = new Matrix3f();
        s.m[0] = x;
        s.m[4] = y;
        s.m[8] = z;
        return s;
    }

    public void func_226119_c_() {
        java.util.Arrays.fill(m, 0F);
        m[0] = m[4] = m[8] = 1F;
    }

    public void func_226118_b_(Matrix3f o) {
        float[] a = m.clone();
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 3; c++)
                m[r * 3 + c] = a[r * 3] * o.m[c] + a[r * 3 + 1] * o.m[3 + c] + a[r * 3 + 2] * o.m[6 + c];
    }

    public void func_226115_a_(Quaternion q) {
        func_226118_b_(new Matrix3f(q));
    }

    public Matrix3f func_226121_d_() {
        Matrix3f c = new Matrix3f();
        System.arraycopy(m, 0, c.m, 0, 9);
        return c;
    }
}
