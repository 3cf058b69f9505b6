// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.ByteNBT (host class): a byte tag (type id 1), which also holds booleans.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    public ByteNBT(byte value) {
        super(value, 1);
    }
}
