// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.StringNBT (host class): an immutable string tag (type id 8).
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String value;

    public StringNBT(String value) {
        this.value = value;
    }

    public String func_150285_a_() {
        return value;
    }

    @Override
    public byte func_74732_a() {
        return 8;
    }

    @Override
    public INBT func_74737_b() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringNBT s && s.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Wraps the text in double quotes without escaping, unlike the game, which escapes quotes
        // and backslashes.
        return '"' + value + '"';
    }
}
