// Stand-in for Forge 1.16.5's net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer (host
// class): the code renderer an item can name (Forge's ISTER); the base draws nothing (no vanilla builtins).
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class ItemStackTileEntityRenderer {
    public void func_239207_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, MatrixStack matrixStack,
            IRenderTypeBuffer buffer, int packedLight, int packedOverlay) {
    }
}
