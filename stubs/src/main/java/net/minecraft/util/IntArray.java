// Stand-in for Minecraft 1.16.5's net.minecraft.util.IntArray (host class): an IIntArray over a plain int[]
// (the client side of a container's tracked ints).
package net.minecraft.util;

public class IntArray implements IIntArray {
    private final int[] ints;

    public IntArray(int count) {
        this.ints = new int[count];
    }

    public int func_221476_a(int index) {
        return ints[index];
    }

    public void func_221477_a(int index, int value) {
        ints[index] = value;
    }

    public int func_221478_a() {
        return ints.length;
    }
}
