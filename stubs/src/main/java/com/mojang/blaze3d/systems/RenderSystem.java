// Stand-in for Minecraft 1.16.5's com.mojang.blaze3d.systems.RenderSystem (host class): keeps the blend and
// shader colour state that callers set, in public fields; there is no GL context behind it.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

public class RenderSystem {
    public static boolean blend;
    public static GlStateManager.SourceFactor srcFactor = GlStateManager.SourceFactor.SRC_ALPHA;
    public static GlStateManager.DestFactor dstFactor = GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA;
    public static final float[] color = {1F, 1F, 1F, 1F};

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void blendFunc(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst) {
        srcFactor = src;
        dstFactor = dst;
    }

    /**
     * The game sets separate alpha factors (one, zero) here; this stub keeps a single pair.
     */
    public static void defaultBlendFunc() {
        blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
    }

    public static void color4f(float red, float green, float blue, float alpha) {
        color[0] = red;
        color[1] = green;
        color[2] = blue;
        color[3] = alpha;
    }
}
