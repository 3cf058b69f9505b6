// Stand-in for Minecraft 1.16.5's com.mojang.blaze3d.platform.GlStateManager (host class): only the blend
// factor enums RenderSystem takes; no GL calls.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    /**
     * Fewer constants than the game's enums.
     */
    public enum SourceFactor { ONE, SRC_ALPHA }

    public enum DestFactor { ONE, ONE_MINUS_SRC_ALPHA }
}
