// Stand-in for Minecraft 1.16.5's net.minecraft.client.gui.AbstractGui (host class): texture blits, recorded
// in `blits` (bound texture, position under the pose, size, uv, texture size) instead of drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector4f;

public abstract class AbstractGui {
    public static final List<Blit> blits = new ArrayList<>();

    static Vector4f at(MatrixStack matrixStack, float x, float y) {
        Vector4f p = new Vector4f(x, y, 0F, 1F);
        p.func_229372_a_(matrixStack.func_227866_c_().func_227870_a_());
        return p;
    }

    public static void func_238466_a_(MatrixStack matrixStack, int x, int y, int width, int height, float u, float v,
            int uWidth, int vHeight, int textureWidth, int textureHeight) {
        Vector4f p = at(matrixStack, x, y);
        // Nothing is drawn here, unlike Minecraft; the quad is only recorded, with its transformed
        // corner cut to whole pixels.
        blits.add(new Blit(Minecraft.func_71410_x().func_110434_K().bound, (int) p.func_195910_a(), (int) p.func_195913_b(),
                width, height, u, v, uWidth, vHeight, textureWidth, textureHeight));
    }

    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) {
        func_238466_a_(matrixStack, x, y, width, height, u, v, width, height, 256, 256);
    }

    public record Blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth,
            int vHeight, int textureWidth, int textureHeight) {
    }
}
