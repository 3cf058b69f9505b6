// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Vector3d (host class): an immutable double
// vector with the arithmetic the mod and the host stand-ins use.
package net.minecraft.util.math.vector;

/**
 * No equals or hashCode here, so two vectors with the same components are unequal, unlike the
 * game's Vector3d, which compares components.
 */
public class Vector3d {
    public static final Vector3d field_186680_a = new Vector3d(0, 0, 0);
    public final double field_72450_a, field_72448_b, field_72449_c;

    public Vector3d(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    public static Vector3d func_237489_a_(Vector3i v) {
        return new Vector3d(v.x + 0.5, v.y + 0.5, v.z + 0.5);
    }

    public static Vector3d func_237492_c_(Vector3i v) {
        return new Vector3d(v.x + 0.5, v.y, v.z + 0.5);
    }

    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    public Vector3d func_178787_e(Vector3d v) {
        return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
    }

    public Vector3d func_178788_d(Vector3d v) {
        return func_72441_c(-v.field_72450_a, -v.field_72448_b, -v.field_72449_c);
    }

    public Vector3d func_216372_d(double x, double y, double z) {
        return new Vector3d(field_72450_a * x, field_72448_b * y, field_72449_c * z);
    }

    public Vector3d func_186678_a(double f) {
        return func_216372_d(f, f, f);
    }

    public double func_72430_b(Vector3d v) {
        return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c;
    }

    public Vector3d func_72431_c(Vector3d v) {
        return new Vector3d(field_72448_b * v.field_72449_c - field_72449_c * v.field_72448_b,
                field_72449_c * v.field_72450_a - field_72450_a * v.field_72449_c,
                field_72450_a * v.field_72448_b - field_72448_b * v.field_72450_a);
    }

    public double func_189985_c() {
        return func_72430_b(this);
    }

    public double func_72433_c() {
        return Math.sqrt(func_189985_c());
    }

    public Vector3d func_72432_b() {
        double l = func_72433_c();
        return l < 1.0E-4 ? field_186680_a : func_186678_a(1 / l);
    }

    public double func_72436_e(Vector3d v) {
        return func_178788_d(v).func_189985_c();
    }

    @Override
    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
