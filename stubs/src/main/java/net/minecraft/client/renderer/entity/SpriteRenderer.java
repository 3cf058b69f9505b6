// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.SpriteRenderer (host class): draws an
// entity's item (IRendersAsItem) as a sprite facing the camera, through the item renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class SpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T> {
    private static final ResourceLocation BLOCK_ATLAS = new ResourceLocation("textures/atlas/blocks.png");
    private final ItemRenderer itemRenderer;

    public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer) {
        super(renderManager);
        this.itemRenderer = itemRenderer;
    }

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
            IRenderTypeBuffer buffer, int packedLight) {
        // The item is drawn from the first tick at scale 1, unlike Minecraft, which skips it while
        // the entity is young and near the camera and applies the renderer's scale.
        matrixStack.func_227860_a_();
        matrixStack.func_227863_a_(field_76990_c.func_229098_b_());
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180F));
        itemRenderer.func_229110_a_(entity.func_184543_l(), ItemCameraTransforms.TransformType.GROUND, packedLight,
                OverlayTexture.field_229196_a_, matrixStack, buffer);
        matrixStack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return BLOCK_ATLAS;
    }
}
