// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Vector3f (host class): a mutable float vector,
// the unit axes the mod rotates about, and transforming a normal by a Matrix3f.
package net.minecraft.util.math.vector;

public class Vector3f {
    public static final Vector3f field_229178_a_ = new Vector3f(-1F, 0F, 0F);
    public static final Vector3f field_229179_b_ = new Vector3f(1F, 0F, 0F);
    public static final Vector3f field_229181_d_ = new Vector3f(0F, 1F, 0F);
    public static final Vector3f field_229183_f_ = new Vector3f(0F, 0F, 1F);
    float x, y, z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float func_195899_a() {
        return x;
    }

    public float func_195900_b() {
        return y;
    }

    public float func_195902_c() {
        return z;
    }

    public Quaternion func_229187_a_(float degrees) {
        return new Quaternion(this, degrees, true);
    }

    public void func_229188_a_(Matrix3f m) {
        float[] a = m.m;
        float nx = a[0] * x + a[1] * y + a[2] * z, ny = a[3] * x + a[4] * y + a[5] * z;
        z = a[6] * x + a[7] * y + a[8] * z;
        x = nx;
        y = ny;
    }
}
