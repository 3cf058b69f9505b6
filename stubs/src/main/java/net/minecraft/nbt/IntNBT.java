// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.IntNBT (host class): an int tag (type id 3).
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
    public IntNBT(int value) {
        super(value, 3);
    }
}
