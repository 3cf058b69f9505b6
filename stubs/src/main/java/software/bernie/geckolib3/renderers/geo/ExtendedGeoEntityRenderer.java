// Stand-in for GeckoLib 3's software.bernie.geckolib3.renderers.geo.ExtendedGeoEntityRenderer (host class): on the
// model pass (not layers) asks each visible bone for a texture, held item and held block and renders the item there
// between its pre/post hooks (recorded in a recording buffer source's `items`); a held block only gets its hooks
// (not drawn); no armor on bones.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class ExtendedGeoEntityRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    private T currentEntity;
    private IRenderTypeBuffer currentBuffer;

    protected ExtendedGeoEntityRenderer(EntityRendererManager renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager, modelProvider);
    }

    @Override
    public void renderEarly(T animatable, MatrixStack stackIn, float ticks, IRenderTypeBuffer renderTypeBuffer,
            IVertexBuilder vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue,
            float partialTicks) {
        currentEntity = animatable;
        currentBuffer = renderTypeBuffer;
    }

    @Override
    public void renderAtBone(GeoBone bone, MatrixStack stack, int packedLightIn) {
        if (renderingLayers || currentBuffer == null) {
            return;
        }
        ResourceLocation texture = getTextureForBone(bone.name, currentEntity);
        if (texture != null) {
            // The buffer for the bone's texture is fetched but nothing is drawn into it, where
            // GeckoLib renders that bone's cubes with the texture.
            currentBuffer.getBuffer(RenderType.func_228640_c_(texture));
        }
        ItemStack item = getHeldItemForBone(bone.name, currentEntity);
        if (item != null) {
            stack.func_227860_a_();
            preRenderItem(stack, item, bone.name, currentEntity, bone);
            renderItemStack(stack, currentBuffer, packedLightIn, item, bone.name);
            postRenderItem(stack, item, bone.name, currentEntity, bone);
            stack.func_227865_b_();
        }
        BlockState block = getHeldBlockForBone(bone.name, currentEntity);
        if (block != null) {
            stack.func_227860_a_();
            preRenderBlock(stack, block, bone.name, currentEntity);
            postRenderBlock(stack, block, bone.name, currentEntity);
            stack.func_227865_b_();
        }
    }

    protected void renderItemStack(MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, int packedLightIn, ItemStack boneItem, String boneName) {
        ItemCameraTransforms.TransformType transform = getCameraTransformForItemAtBone(boneItem, boneName);
        if (renderTypeBuffer instanceof IRenderTypeBuffer.Impl impl && !boneItem.func_190926_b()) {
            impl.items.add(new IRenderTypeBuffer.ItemAtBone(boneName, boneItem, transform));
        }
        Minecraft.func_71410_x().func_175599_af().func_229110_a_(boneItem, transform, packedLightIn, OverlayTexture.field_229196_a_, stack, renderTypeBuffer);
    }

    @Nullable
    protected abstract ResourceLocation getTextureForBone(String boneName, T currentEntity);

    @Nullable
    protected abstract ItemStack getHeldItemForBone(String boneName, T currentEntity);

    protected abstract ItemCameraTransforms.TransformType getCameraTransformForItemAtBone(ItemStack boneItem, String boneName);

    @Nullable
    protected abstract BlockState getHeldBlockForBone(String boneName, T currentEntity);

    protected abstract void preRenderItem(MatrixStack stack, ItemStack item, String boneName, T currentEntity, IBone bone);

    protected abstract void preRenderBlock(MatrixStack stack, BlockState block, String boneName, T currentEntity);

    protected abstract void postRenderItem(MatrixStack stack, ItemStack item, String boneName, T currentEntity, IBone bone);

    protected abstract void postRenderBlock(MatrixStack stack, BlockState block, String boneName, T currentEntity);
}
