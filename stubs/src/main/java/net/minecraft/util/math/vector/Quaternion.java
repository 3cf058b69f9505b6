// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Quaternion (host class): a rotation built from
// an axis and an angle, read by the matrices; no quaternion algebra beyond that.
package net.minecraft.util.math.vector;

public class Quaternion {
    final float i, j, k, r;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) angle *= (float) Math.PI / 180F;
        float s = (float) Math.sin(angle / 2F);
        i = axis.x * s;
        j = axis.y * s;
        k = axis.z * s;
        r = (float) Math.cos(angle / 2F);
    }
}
