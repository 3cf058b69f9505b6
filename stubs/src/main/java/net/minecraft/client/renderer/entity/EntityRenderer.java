// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.EntityRenderer (host class): the base
// of entity renderers: a range check for culling (no frustum), and a name tag for entities with a custom
// name, drawn through the font (recorded). No shadows, fire or leash.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.culling.ClippingHelper;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRendererManager field_76990_c;
    protected float field_76989_e;

    protected EntityRenderer(EntityRendererManager renderManager) {
        this.field_76990_c = renderManager;
    }

    public boolean func_225626_a_(T entity, ClippingHelper camera, double camX, double camY, double camZ) {
        double dx = entity.func_226277_ct_() - camX, dy = entity.func_226278_cu_() - camY, dz = entity.func_226281_cx_() - camZ;
        // There is no render-distance weight and no frustum test here, unlike Minecraft, which
        // also checks the bounding box against the camera.
        double edge = entity.func_174813_aQ().func_72320_b(), range = (Double.isNaN(edge) ? 1D : edge) * 64D;
        return dx * dx + dy * dy + dz * dz < range * range;
    }

    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
            IRenderTypeBuffer buffer, int packedLight) {
        if (func_177070_b(entity)) {
            func_225629_a_(entity, entity.func_145748_c_(), matrixStack, buffer, packedLight);
        }
    }

    protected boolean func_177070_b(T entity) {
        // Only the custom name is checked, while Minecraft also requires the entity's
        // always-render-name-tag flag.
        return entity.func_145818_k_();
    }

    protected void func_225629_a_(T entity, ITextComponent name, MatrixStack matrixStack, IRenderTypeBuffer buffer,
            int packedLight) {
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(0D, entity.func_213302_cg() + 0.5F, 0D);
        matrixStack.func_227863_a_(field_76990_c.func_229098_b_());
        matrixStack.func_227862_a_(-0.025F, -0.025F, 0.025F);
        field_76990_c.func_78716_a().func_243248_b_(matrixStack, name, -field_76990_c.func_78716_a().func_243245_a(name.func_241878_f()) / 2F, 0F, -1);
        matrixStack.func_227865_b_();
    }

    public abstract ResourceLocation func_110775_a(T entity);
}
