/*
 * Draws each flame entity as two square quads sharing one centre: a faint tinted glow, then a
 * sprite picked by the entity's variant. render derives a half-width that grows with the cube of
 * the entity's field_70173_aa counter. It picks the magic or normal texture set from the entity's
 * MAGIC data flag and passes each quad to render2D. The quad builders read the matrices of
 * poseStack's current entry and emit four vertices per quad through addVertex. Only the static
 * texture tables persist between frames.
 */
package quaroren.lategamegolems.entities.renderer;

import com.google.common.collect.Maps;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Map;

import quaroren.lategamegolems.entities.FlameEntity;
import quaroren.lategamegolems.rendertypes.LaserBeamRenderType;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;

public class FlameRenderer extends EntityRenderer<FlameEntity> {
    public FlameRenderer(EntityRendererManager renderManager) {
        super(renderManager);
    }

    /**
     * BEAM_LOCATION is the glow under the orange tint in the normal branch, and
     * BEAM_LOCATION_MAGIC is the glow under the cyan tint in the magic branch.
     */
    public static final ResourceLocation BEAM_LOCATION = new ResourceLocation("lategamegolems", "textures/entity/flameglow.png");
    public static final ResourceLocation BEAM_LOCATION_MAGIC = new ResourceLocation("lategamegolems", "textures/entity/magicflameglow.png");
    public static final ResourceLocation SIDES_LOCATION = new ResourceLocation("lategamegolems", "textures/entity/flamesides3.png");

    /**
     * Maps TYPE1 to TYPE8 to flamesides1 to flamesides8. render looks up getVariant() here every
     * frame.
     */
    private static final Map<FlameEntity.Variant, ResourceLocation> TEXTURES = Util.func_200696_a(Maps.newHashMap(), (resourceLocationMap) -> {
        resourceLocationMap.put(FlameEntity.Variant.TYPE1, new ResourceLocation("lategamegolems", "textures/entity/flamesides1.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE2, new ResourceLocation("lategamegolems", "textures/entity/flamesides2.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE3, new ResourceLocation("lategamegolems", "textures/entity/flamesides3.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE4, new ResourceLocation("lategamegolems", "textures/entity/flamesides4.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE5, new ResourceLocation("lategamegolems", "textures/entity/flamesides5.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE6, new ResourceLocation("lategamegolems", "textures/entity/flamesides6.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE7, new ResourceLocation("lategamegolems", "textures/entity/flamesides7.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE8, new ResourceLocation("lategamegolems", "textures/entity/flamesides8.png"));
    });

    /**
     * Same layout with the magicflamesides images, read only when the MAGIC flag is set.
     */
    private static final Map<FlameEntity.Variant, ResourceLocation> TEXTURES_MAGIC = Util.func_200696_a(Maps.newHashMap(), (resourceLocationMap) -> {
        resourceLocationMap.put(FlameEntity.Variant.TYPE1, new ResourceLocation("lategamegolems", "textures/entity/magicflamesides1.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE2, new ResourceLocation("lategamegolems", "textures/entity/magicflamesides2.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE3, new ResourceLocation("lategamegolems", "textures/entity/magicflamesides3.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE4, new ResourceLocation("lategamegolems", "textures/entity/magicflamesides4.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE5, new ResourceLocation("lategamegolems", "textures/entity/magicflamesides5.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE6, new ResourceLocation("lategamegolems", "textures/entity/magicflamesides6.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE7, new ResourceLocation("lategamegolems", "textures/entity/magicflamesides7.png"));
        resourceLocationMap.put(FlameEntity.Variant.TYPE8, new ResourceLocation("lategamegolems", "textures/entity/magicflamesides8.png"));
    });

    @Override
    public void func_225623_a_(FlameEntity flameEntity, float pEntityYaw, float partialTick, MatrixStack poseStack, IRenderTypeBuffer bufferSource, int pPackedLight) {


        // With a counter of 10, sizeThisTick = 150 + 1000 * 0.1 = 250 and sizeNextTick = 150 +
        // 1331 * 0.1 = 283.1. The cube is taken in int arithmetic before the float multiply.
        float sizeThisTick = 150F + (flameEntity.field_70173_aa * flameEntity.field_70173_aa * flameEntity.field_70173_aa) * 0.1F;
        float sizeNextTick = 150F + ((flameEntity.field_70173_aa+1) * (flameEntity.field_70173_aa+1)  * (flameEntity.field_70173_aa+1)) * 0.1F;
        // Both tick sizes and partialTick go through MathHelper.func_219799_g. Times 0.0025 the
        // result is a half-width: 250 gives 0.625, so the glow spans ±1.5625 and the sprite ±1.25.
        float size = MathHelper.func_219799_g(partialTick, sizeThisTick, sizeNextTick) * 0.0025F;
        poseStack.func_227860_a_();
        poseStack.func_227861_a_(0D, 0.3F, 0.0D);
        poseStack.func_227863_a_(this.field_76990_c.func_229098_b_());



        // The glow uses 2.5 times size. The value is lowered to 2 only after the glow call, so the
        // sprite is drawn at 80% of the glow's width.
        float sizeScale = 2.5F;

        // Both branches draw the same two quads with equal extents and full 0–1 UVs. Only colours
        // and textures differ.
        if(flameEntity.func_184212_Q().func_187225_a(FlameEntity.MAGIC)) {

            render2D(poseStack, bufferSource.getBuffer(RenderType.func_239272_l_(BEAM_LOCATION_MAGIC)), 0, 0.9F, 1F, 0.15F, -size*sizeScale, size*sizeScale, -size*sizeScale, size*sizeScale, 0.0F, 1.0F, 0.0F, 1.0F);
            sizeScale = 2F;
            render2D(poseStack, bufferSource.getBuffer(LaserBeamRenderType.flamer(TEXTURES_MAGIC.get(flameEntity.getVariant()))), 1F, 1f, 1F, 1F, -size*sizeScale, size*sizeScale, -size*sizeScale, size*sizeScale, 0.0F, 1.0F, 0.0F, 1.0F);

        }else{

            // Orange glow (1, 0.5, 0) at alpha 0.15. Here the render type comes through
            // LaserBeamRenderType, while the magic branch calls RenderType.
            render2D(poseStack, bufferSource.getBuffer(LaserBeamRenderType.func_239272_l_(BEAM_LOCATION)), 1, 0.5F, 0F, 0.15F, -size*sizeScale, size*sizeScale, -size*sizeScale, size*sizeScale, 0.0F, 1.0F, 0.0F, 1.0F);
            sizeScale = 2F;
            // The sprite is untinted (white, alpha 1) and uses the flamer render type with the
            // variant's texture.
            render2D(poseStack, bufferSource.getBuffer(LaserBeamRenderType.flamer(TEXTURES.get(flameEntity.getVariant()))), 1F, 1f, 1F, 1F, -size*sizeScale, size*sizeScale, -size*sizeScale, size*sizeScale, 0.0F, 1.0F, 0.0F, 1.0F);

        }


        poseStack.func_227865_b_();

    }


    /**
     * Emits one quad spanning the x and y ranges. Both z bounds are 0, which keeps it flat in the
     * local x–y plane.
     */
    private static void render2D(MatrixStack poseStack, IVertexBuilder consumer, float red, float green, float blue, float alpha, float minX, float maxX, float minY, float maxY, float minU, float maxU, float minV, float maxV) {
        MatrixStack.Entry poseEntry = poseStack.func_227866_c_();
        Matrix4f matrix4f = poseEntry.func_227870_a_();
        Matrix3f matrix3f = poseEntry.func_227872_b_();
        renderQuad(matrix4f, matrix3f, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, maxX, minY, maxY, 0, 0);
    }

    /**
     * Builds a box from five quads: a top face at maxY, two walls with z fixed at minZ and maxZ,
     * and two with x fixed at minX and maxX. No bottom face is emitted.
     */
    private static void renderPart(MatrixStack poseStack, IVertexBuilder consumer, float red, float green, float blue, float alpha, float minX, float maxX, float minY, float maxY, float minZ, float maxZ, float minU, float maxU, float minV, float maxV) {
        MatrixStack.Entry poseEntry = poseStack.func_227866_c_();
        Matrix4f matrix4f = poseEntry.func_227870_a_();
        Matrix3f matrix3f = poseEntry.func_227872_b_();
        renderQuadTop(matrix4f, matrix3f, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, maxX, maxY, minZ, maxZ);
        renderQuad(matrix4f, matrix3f, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, maxX, minY, maxY, minZ, minZ);
        renderQuad(matrix4f, matrix3f, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, minX, minY, maxY, minZ, maxZ);
        renderQuad(matrix4f, matrix3f, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, maxX, minY, maxY, maxZ, maxZ);
        renderQuad(matrix4f, matrix3f, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, maxX, maxX, minY, maxY, minZ, maxZ);
    }

    /**
     * Two quads cross at the local origin, one in the plane z = 0 over the x range and one in x =
     * 0 over the z range, both covering minY to maxY.
     */
    private static void renderCrossPart(MatrixStack poseStack, IVertexBuilder consumer, float red, float green, float blue, float alpha, float minX, float maxX, float minY, float maxY, float minZ, float maxZ, float minU, float maxU, float minV, float maxV) {
        MatrixStack.Entry poseEntry = poseStack.func_227866_c_();
        Matrix4f matrix4f = poseEntry.func_227870_a_();
        Matrix3f matrix3f = poseEntry.func_227872_b_();
        renderQuad(matrix4f, matrix3f, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, maxX, minY, maxY, 0, 0);
        renderQuad(matrix4f, matrix3f, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, 0, 0, minY, maxY, minZ, maxZ);
    }

    /**
     * Horizontal quad at height y. V follows x (maxV at minX) and U follows z (maxU at minZ), so
     * its texture is turned relative to renderQuad.
     */
    private static void renderQuadTop(Matrix4f pose, Matrix3f normal, IVertexBuilder consumer, float minU, float maxU, float minV, float maxV, float red, float green, float blue, float alpha, float minX, float maxX, float y, float minZ, float maxZ) {
        addVertex(pose, normal, consumer, maxU, maxV, red, green, blue, alpha, minX, y, minZ);
        addVertex(pose, normal, consumer, maxU, minV, red, green, blue, alpha, maxX, y, minZ);
        addVertex(pose, normal, consumer, minU, minV, red, green, blue, alpha, maxX, y, maxZ);
        addVertex(pose, normal, consumer, minU, maxV, red, green, blue, alpha, minX, y, maxZ);
    }

    /**
     * Vertical quad between corners (minX, minZ) and (maxX, maxZ). Equal z bounds give a wall
     * across x, and equal x bounds give one across z. U runs opposite to x (minU at maxX), and
     * maxV sits at minY.
     */
    private static void renderQuad(Matrix4f pose, Matrix3f normal, IVertexBuilder consumer, float minU, float maxU, float minV, float maxV, float red, float green, float blue, float alpha, float minX, float maxX, float minY, float maxY, float minZ, float maxZ) {
        addVertex(pose, normal, consumer, minU, maxV, red, green, blue, alpha, maxX, minY, maxZ);
        addVertex(pose, normal, consumer, maxU, maxV, red, green, blue, alpha, minX, minY, minZ);
        addVertex(pose, normal, consumer, maxU, minV, red, green, blue, alpha, minX, maxY, minZ);
        addVertex(pose, normal, consumer, minU, minV, red, green, blue, alpha, maxX, maxY, maxZ);
    }

    /**
     * The packed light is fixed at 15728880, so render's pPackedLight never reaches the flame.
     * Every face gets the normal (0, 1, 0) whatever its orientation.
     */
    private static void addVertex(Matrix4f pose, Matrix3f normal, IVertexBuilder consumer, float u, float v, float red, float green, float blue, float alpha, float x, float y, float z) {
        consumer.func_227888_a_(pose, x, y, z).func_227885_a_(red, green, blue, alpha).func_225583_a_(u, v).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(15728880).func_227887_a_(normal, 0.0F, 1.0F, 0.0F).func_181675_d();
    }

    /**
     * Returns null. render passes its textures through the render types it requests instead.
     */
    @Override
    public ResourceLocation func_110775_a(FlameEntity flameEntity) {
        return null;
    }
}
