// Stand-in for Minecraft 1.16.5's net.minecraft.client.audio.ISound (host class): a sound instance: its id,
// volume and position, and whether it may start.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    ResourceLocation func_147650_b();

    float func_147653_e();

    double func_147649_g();

    double func_147654_h();

    double func_147651_i();

    default boolean func_230510_t_() {
        return true;
    }
}
