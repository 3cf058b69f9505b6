// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.ItemRenderer (host class): an item with a
// Forge ISTER is drawn by it; any other item as one flat quad of its item texture (textures/item/<id>.png)
// centred on the pose. No baked models, display transforms, glint or GUI item drawing.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;

public class ItemRenderer {
    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, int packedLight,
            int packedOverlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        if (stack.func_190926_b()) {
            return;
        }
        ItemStackTileEntityRenderer ister = stack.func_77973_b().getItemStackTileEntityRenderer();
        if (ister != null) {
            ister.func_239207_a_(stack, transformType, matrixStack, buffer, packedLight, packedOverlay);
            return;
        }
        ResourceLocation id = stack.func_77973_b().getRegistryName();
        IVertexBuilder b = buffer.getBuffer(RenderType.func_228640_c_(new ResourceLocation(id.func_110624_b(), "textures/item/" + id.func_110623_a() + ".png")));
        Matrix4f pose = matrixStack.func_227866_c_().func_227870_a_();
        Matrix3f normal = matrixStack.func_227866_c_().func_227872_b_();
        float[][] corners = {{-0.5F, -0.5F, 0F, 1F}, {0.5F, -0.5F, 1F, 1F}, {0.5F, 0.5F, 1F, 0F}, {-0.5F, 0.5F, 0F, 0F}};
        for (float[] c : corners) {
            b.func_227888_a_(pose, c[0], c[1], 0F).func_227885_a_(1F, 1F, 1F, 1F).func_225583_a_(c[2], c[3])
                    .func_227891_b_(packedOverlay).func_227886_a_(packedLight).func_227887_a_(normal, 0F, 0F, 1F).func_181675_d();
        }
    }
}
