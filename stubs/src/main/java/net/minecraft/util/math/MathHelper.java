// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.MathHelper (host class): the float trig, sqrt, atan2,
// lerp and wave helpers, computed with java.lang.Math (no lookup table).
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76126_a(float a) {
        // Exact Math.sin here; the game reads a 65536-entry table, so results differ slightly.
        return (float) Math.sin(a);
    }

    public static float func_76134_b(float a) {
        return (float) Math.cos(a);
    }

    public static float func_76133_a(double v) {
        return (float) Math.sqrt(v);
    }

    public static double func_181159_b(double y, double x) {
        return Math.atan2(y, x);
    }

    public static int func_76128_c(double v) {
        return (int) Math.floor(v);
    }

    public static float func_76131_a(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }

    public static float func_76142_g(float deg) {
        float d = deg % 360F;
        if (d >= 180F) d -= 360F;
        if (d < -180F) d += 360F;
        return d;
    }

    public static float func_219799_g(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static float func_233021_e_(float x, float period) {
        return (Math.abs(x % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
