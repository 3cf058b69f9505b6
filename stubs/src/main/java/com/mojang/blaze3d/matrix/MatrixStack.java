// Stand-in for Minecraft 1.16.5's com.mojang.blaze3d.matrix.MatrixStack (host class): a stack of pose and
// normal matrices with push, pop, translate, rotate and scale; nothing else.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() {
        Matrix4f pose = new Matrix4f();
        pose.func_226591_a_();
        Matrix3f normal = new Matrix3f();
        normal.func_226119_c_();
        stack.add(new Entry(pose, normal));
    }

    public void func_227861_a_(double x, double y, double z) {
        stack.getLast().pose.func_226595_a_(Matrix4f.func_226599_b_((float) x, (float) y, (float) z));
    }

    public void func_227862_a_(float x, float y, float z) {
        Entry e = stack.getLast();
        e.pose.func_226595_a_(Matrix4f.func_226593_a_(x, y, z));
        if (x == y && y == z) {
            if (x < 0) e.normal.func_226118_b_(Matrix3f.func_226117_b_(-1F, -1F, -1F));
            return;
        }
        // An exact cube root is used here, where Minecraft's MatrixStack uses
        // MathHelper.fastInvCubeRoot, an approximation, so scaled normals can differ slightly from
        // the game's.
        float ix = 1F / x, iy = 1F / y, iz = 1F / z, k = 1F / (float) Math.cbrt(ix * iy * iz);
        e.normal.func_226118_b_(Matrix3f.func_226117_b_(k * ix, k * iy, k * iz));
    }

    public void func_227863_a_(Quaternion q) {
        Entry e = stack.getLast();
        e.pose.func_226596_a_(q);
        e.normal.func_226115_a_(q);
    }

    public void func_227860_a_() {
        Entry e = stack.getLast();
        stack.addLast(new Entry(e.pose.func_226601_d_(), e.normal.func_226121_d_()));
    }

    public void func_227865_b_() {
        stack.removeLast();
    }

    public Entry func_227866_c_() {
        return stack.getLast();
    }

    public static final class Entry {
        private final Matrix4f pose;
        private final Matrix3f normal;

        Entry(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        public Matrix4f func_227870_a_() {
            return pose;
        }

        public Matrix3f func_227872_b_() {
            return normal;
        }
    }
}
