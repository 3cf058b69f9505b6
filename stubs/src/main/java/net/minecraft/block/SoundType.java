// Stand-in for Minecraft 1.16.5's net.minecraft.block.SoundType (host class): a block's sound set, here only
// a named constant (the sounds themselves are left out).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185852_e = new SoundType();

    private SoundType() {
    }
}
