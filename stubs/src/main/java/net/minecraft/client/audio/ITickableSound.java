// Stand-in for Minecraft 1.16.5's net.minecraft.client.audio.ITickableSound (host class): a sound ticked each
// client tick until it says it is done.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound {
    boolean func_147667_k();

    void func_73660_a();
}
