// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.NumberNBT (host class): an immutable numeric tag read as
// any number type, as CompoundNBT's typed getters do.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    private final Number value;
    private final byte id;

    NumberNBT(Number value, int id) {
        this.value = value;
        this.id = (byte) id;
    }

    public int func_150287_d() {
        return value.intValue();
    }

    public float func_150288_h() {
        return value.floatValue();
    }

    public double func_150286_g() {
        return value.doubleValue();
    }

    @Override
    public byte func_74732_a() {
        return id;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NumberNBT n && n.id == id && n.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + id;
    }

    @Override
    public String toString() {
        // Bare number; the game adds a type suffix, as in 1b or 2.5f.
        return value.toString();
    }
}
