// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.DoubleNBT (host class): a double tag (type id 6).
package net.minecraft.nbt;

public class DoubleNBT extends NumberNBT {
    public DoubleNBT(double value) {
        super(value, 6);
    }
}
