// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.FloatNBT (host class): a float tag (type id 5).
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT {
    public FloatNBT(float value) {
        super(value, 5);
    }
}
