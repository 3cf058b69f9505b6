// Stand-in for Minecraft 1.16.5's net.minecraft.client.audio.SoundHandler (host class): tickable sounds queued
// to start on the next tick (if they may play) and then ticked until done; `playing` lists those sounding.
// No audio output.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    public final List<ITickableSound> playing = new ArrayList<>();
    private final List<ITickableSound> queued = new ArrayList<>();

    public void func_229364_a_(ITickableSound sound) {
        queued.add(sound);
    }

    public void func_215289_a(boolean paused) {
        if (paused) {
            return;
        }
        for (ITickableSound sound : new ArrayList<>(playing)) {
            sound.func_73660_a();
            if (sound.func_147667_k()) {
                playing.remove(sound);
            }
        }
        for (ITickableSound sound : queued) {
            if (sound.func_230510_t_() && !sound.func_147667_k()) {
                playing.add(sound);
            }
        }
        queued.clear();
    }
}
