// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.BlockPos (host class): an integer block position with
// neighbour and offset helpers and its Mutable form; no long packing or iteration helpers.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos func_177973_b(Vector3i v) {
        return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p());
    }

    public BlockPos func_177984_a() {
        return func_177982_a(0, 1, 0);
    }

    public BlockPos func_177977_b() {
        return func_177982_a(0, -1, 0);
    }

    public BlockPos func_177978_c() {
        return func_177982_a(0, 0, -1);
    }

    public BlockPos func_177968_d() {
        return func_177982_a(0, 0, 1);
    }

    public BlockPos func_177976_e() {
        return func_177982_a(-1, 0, 0);
    }

    public BlockPos func_177974_f() {
        return func_177982_a(1, 0, 0);
    }

    public BlockPos func_185334_h() {
        return this;
    }

    public BlockPos.Mutable func_239590_i_() {
        return new Mutable(x, y, z);
    }

    /**
     * Unlike the game's Mutable, this one has no setters, so its coordinates never change once
     * built.
     */
    public static class Mutable extends BlockPos {
        public Mutable(int x, int y, int z) {
            super(x, y, z);
        }

        @Override
        public BlockPos func_185334_h() {
            return new BlockPos(x, y, z);
        }
    }
}
