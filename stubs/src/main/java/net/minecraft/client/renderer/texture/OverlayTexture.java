// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.texture.OverlayTexture (host class): the
// packed overlay coordinates only; there is no overlay texture.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int field_229196_a_ = func_229201_a_(0, 10);

    public static int func_229201_a_(int u, int v) {
        return u | v << 16;
    }
}
