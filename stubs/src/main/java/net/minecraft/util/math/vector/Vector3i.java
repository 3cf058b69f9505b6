// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.vector.Vector3i (host class): an integer x, y, z
// with value equality; the base of BlockPos.
package net.minecraft.util.math.vector;

public class Vector3i {
    protected int x, y, z;

    public Vector3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vector3i v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
