// Stand-in for Minecraft 1.16.5's net.minecraft.client.gui.screen.inventory.InventoryScreen (host class): only
// the entity preview other screens call: the entity, turned toward the mouse, is rendered through its
// renderer into Minecraft's `bufferSource`. The player's inventory screen itself is not rebuilt.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.math.vector.Vector3f;

public abstract class InventoryScreen extends ContainerScreen<Container> {
    private InventoryScreen() {
        super(null, null, null);
    }

    public static void func_228187_a_(int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
        float yaw = (float) Math.atan(mouseX / 40F), pitch = (float) Math.atan(mouseY / 40F);
        MatrixStack matrixStack = new MatrixStack();
        matrixStack.func_227861_a_(x, y, 1050D);
        matrixStack.func_227862_a_(1F, 1F, -1F);
        matrixStack.func_227861_a_(0D, 0D, 1000D);
        matrixStack.func_227862_a_(scale, scale, scale);
        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180F));
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(pitch * 20F));
        float bodyYaw = entity.field_70761_aq, entityYaw = entity.field_70177_z, entityPitch = entity.field_70125_A;
        float prevHeadYaw = entity.field_70758_at, headYaw = entity.field_70759_as;
        entity.field_70761_aq = 180F + yaw * 20F;
        entity.field_70177_z = 180F + yaw * 40F;
        entity.field_70125_A = -pitch * 20F;
        entity.field_70759_as = entity.field_70177_z;
        entity.field_70758_at = entity.field_70177_z;
        Minecraft mc = Minecraft.func_71410_x();
        // No shadow toggle or flush happens here, unlike Minecraft, which turns entity shadows
        // off, finishes the buffer source after rendering and turns shadows back on.
        mc.func_175598_ae().func_229084_a_(entity, 0D, 0D, 0D, 0F, 1F, matrixStack, mc.bufferSource, 15728880);
        entity.field_70761_aq = bodyYaw;
        entity.field_70177_z = entityYaw;
        entity.field_70125_A = entityPitch;
        entity.field_70758_at = prevHeadYaw;
        entity.field_70759_as = headYaw;
    }
}
