// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.EntityRendererManager (host class):
// holds a renderer per entity type (filled by Forge's RenderingRegistry), the camera orientation, and
// renders or culls an entity through its renderer. No hitboxes, shadows or fire.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.culling.ClippingHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;

public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();
    /**
     * Never updated, unlike the real one, which follows the active camera each frame.
     */
    private Quaternion cameraOrientation = Vector3f.field_229181_d_.func_229187_a_(0F);

    public Quaternion func_229098_b_() {
        return cameraOrientation;
    }

    public FontRenderer func_78716_a() {
        return Minecraft.func_71410_x().field_71466_p;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
        return (EntityRenderer<? super T>) field_78729_o.get(entity.func_200600_R());
    }

    public <T extends Entity> void func_229084_a_(T entity, double x, double y, double z, float yaw, float partialTicks,
            MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(x, y, z);
        func_78713_a(entity).func_225623_a_(entity, yaw, partialTicks, matrixStack, buffer, packedLight);
        matrixStack.func_227865_b_();
    }
}
