// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.RenderState (host class): a named piece of
// render state with setup/clear tasks, and the shared states render types are built from. GL work is left
// out: only blending (through RenderSystem) and texture binding (through the TextureManager) are kept.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import java.util.OptionalDouble;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class RenderState {
    protected static final TransparencyState field_228510_b_ = new TransparencyState("no_transparency", RenderSystem::disableBlend, () -> {});
    protected static final TransparencyState field_228511_c_ = blending("additive_transparency", GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
    /**
     * This state calls blendFunc with one pair of factors, while Minecraft's translucent state
     * calls blendFuncSeparate, which also gives alpha its own factors.
     */
    protected static final TransparencyState field_228515_g_ = blending("translucent_transparency", GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
    /**
     * These states run nothing on setup or clear in this stub, unlike Minecraft, where states such
     * as these set and reset GL state.
     */
    protected static final RenderState field_228517_i_ = plain("default_alpha");
    protected static final RenderState field_228520_l_ = plain("smooth_shade");
    protected static final RenderState field_228528_t_ = plain("lightmap");
    protected static final RenderState field_228529_u_ = plain("no_lightmap");
    protected static final RenderState field_228530_v_ = plain("overlay");
    protected static final RenderState field_228531_w_ = plain("no_overlay");
    protected static final RenderState field_228491_A_ = plain("no_cull");
    protected static final RenderState field_228496_F_ = plain("color_write");

    private final String name;
    private final Runnable setup, clear;

    public RenderState(String name, Runnable setup, Runnable clear) {
        this.name = name;
        this.setup = setup;
        this.clear = clear;
    }

    private static RenderState plain(String name) {
        return new RenderState(name, () -> {}, () -> {});
    }

    private static TransparencyState blending(String name, GlStateManager.SourceFactor src, GlStateManager.DestFactor dst) {
        return new TransparencyState(name, () -> {
            RenderSystem.enableBlend();
            RenderSystem.blendFunc(src, dst);
        }, () -> {
            RenderSystem.disableBlend();
            RenderSystem.defaultBlendFunc();
        });
    }

    public void func_228547_a_() {
        setup.run();
    }

    public void func_228549_b_() {
        clear.run();
    }

    @Override
    public String toString() {
        return name;
    }

    public static class TransparencyState extends RenderState {
        public TransparencyState(String name, Runnable setup, Runnable clear) {
            super(name, setup, clear);
        }
    }

    public static class TextureState extends RenderState {
        final ResourceLocation texture;

        /**
         * The blur and mipmap flags are ignored here, while Minecraft also sets the texture's
         * filtering from them.
         */
        public TextureState(ResourceLocation texture, boolean blur, boolean mipmap) {
            super("texture", () -> Minecraft.func_71410_x().func_110434_K().func_110577_a(texture), () -> {});
            this.texture = texture;
        }
    }

    public static class LineState extends RenderState {
        public LineState(OptionalDouble width) {
            super("line_width", () -> {}, () -> {});
        }
    }
}
