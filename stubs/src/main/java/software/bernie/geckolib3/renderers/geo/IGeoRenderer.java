// Stand-in for GeckoLib 3's software.bernie.geckolib3.renderers.geo.IGeoRenderer (host class): renders a GeoModel
// bone by bone (renderEarly first, then each visible bone turned about its pivot, then its children); cubes are
// not drawn.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.math.vector.Vector3f;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public interface IGeoRenderer<T> {
    GeoModelProvider<T> getGeoModelProvider();

    default void render(GeoModel model, T animatable, float partialTicks, RenderType type, MatrixStack matrixStackIn,
            IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, int packedOverlayIn,
            float red, float green, float blue, float alpha) {
        renderEarly(animatable, matrixStackIn, partialTicks, renderTypeBuffer, vertexBuilder, packedLightIn, packedOverlayIn,
                red, green, blue, partialTicks);
        for (GeoBone bone : model.topLevelBones) {
            renderRecursively(bone, matrixStackIn, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
    }

    default void renderEarly(T animatable, MatrixStack stackIn, float ticks, IRenderTypeBuffer renderTypeBuffer,
            IVertexBuilder vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue,
            float partialTicks) {
    }

    default void renderRecursively(GeoBone bone, MatrixStack stack, IVertexBuilder bufferIn, int packedLightIn,
            int packedOverlayIn, float red, float green, float blue, float alpha) {
        if (bone.isHidden()) {
            return;
        }
        stack.func_227860_a_();
        // Moves to the pivot and rotates, but applies no bone position offset or scale and draws
        // no cubes, unlike GeckoLib, which also translates by the bone's position, scales it and
        // renders each cube.
        stack.func_227861_a_(bone.pivotX / 16, bone.pivotY / 16, bone.pivotZ / 16);
        stack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_((float) Math.toDegrees(bone.rotationZ)));
        stack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((float) Math.toDegrees(bone.rotationY)));
        stack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_((float) Math.toDegrees(bone.rotationX)));
        renderAtBone(bone, stack, packedLightIn);
        stack.func_227861_a_(-bone.pivotX / 16, -bone.pivotY / 16, -bone.pivotZ / 16);
        for (GeoBone child : bone.childBones) {
            renderRecursively(child, stack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
        stack.func_227865_b_();
    }

    default void renderAtBone(GeoBone bone, MatrixStack stack, int packedLightIn) {
    }
}
