// Stand-in for Minecraft 1.16.5's net.minecraft.nbt.INBT (host class): a tag with its 1.16 type id that can be
// copied; no binary IO.
package net.minecraft.nbt;

public interface INBT {
    byte func_74732_a();

    INBT func_74737_b();
}
