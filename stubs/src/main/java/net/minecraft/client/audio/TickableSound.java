// Stand-in for Minecraft 1.16.5's net.minecraft.client.audio.TickableSound (host class): a ticked sound that
// plays until it stops itself.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class TickableSound extends LocatableSound implements ITickableSound {
    private boolean done;

    protected TickableSound(SoundEvent sound, SoundCategory category) {
        super(sound, category);
    }

    @Override
    public boolean func_147667_k() {
        return done;
    }

    protected final void func_239509_o_() {
        done = true;
    }
}
