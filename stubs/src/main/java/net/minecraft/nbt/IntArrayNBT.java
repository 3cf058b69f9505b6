// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.IntArrayNBT (host class): an int array tag (type id 11),
// the form a UUID is saved in.
package net.minecraft.nbt;

import java.util.Arrays;

public class IntArrayNBT implements INBT {
    private final int[] value;

    public IntArrayNBT(int[] value) {
        this.value = value;
    }

    public int[] func_150302_c() {
        return value;
    }

    @Override
    public byte func_74732_a() {
        return 11;
    }

    @Override
    public INBT func_74737_b() {
        return new IntArrayNBT(value.clone());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntArrayNBT a && Arrays.equals(a.value, value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints [1, 2]; the game's SNBT form is [I;1,2].
        return Arrays.toString(value);
    }
}
