// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.texture.TextureManager (host class): binding
// only remembers the texture last bound (in `bound`); no images are loaded.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation texture) {
        bound = texture;
    }
}
