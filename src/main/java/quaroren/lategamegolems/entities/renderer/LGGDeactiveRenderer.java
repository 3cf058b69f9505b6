/*
 * Renders the deactivated golem with a GeckoLib geo model and an armor layer, and attaches its
 * equipped items to named bones. Each frame, renderEarly copies the weapon slot and both
 * special-weapon slots into fields and sets the right arm's visibility. getHeldItemForBone then
 * uses those fields to choose each bone's item, merging a pair of flamers into one heavy flamer.
 * getCameraTransformForItemAtBone and preRenderItem set each item's display transform and pose
 * offsets. The item fields stay null until renderEarly has run, so it must come before the
 * per-bone hooks.
 */
package quaroren.lategamegolems.entities.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Objects;

import javax.annotation.Nullable;

import quaroren.lategamegolems.entities.LGGEntityDeactive;
import quaroren.lategamegolems.entities.models.LGGEntityDeactiveModel;
import quaroren.lategamegolems.entities.renderer.layers.LGGEntityDeactiveArmorLayer;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.ExtendedGeoEntityRenderer;

public class LGGDeactiveRenderer extends ExtendedGeoEntityRenderer<LGGEntityDeactive> {
    /**
     * These fields are overwritten on every renderEarly call, so they only describe the golem
     * currently being rendered.
     */
    protected ItemStack weapon;
    protected ItemStack specialWeapon;
    protected ItemStack specialWeapon2;

    /**
     * Bone names must match the model exactly. getHeldItemForBone and
     * getCameraTransformForItemAtBone compare against these strings, so renaming a model bone
     * means changing it here.
     */
    private static final String LEFT_HAND = "left_hand_slot";
    private static final String RIGHT_HAND = "right_hand_slot";

    private static final String RIGHT_ARM = "right_arm1";

    private static final String UPPER_BODY_RIGHT = "right_upper_body";
    private static final String UPPER_BODY_LEFT = "left_upper_body";

    private static final String RIGHT_SHOULDER = "right_shoulder";
    private static final String LEFT_SHOULDER = "left_shoulder";

    public LGGDeactiveRenderer(EntityRendererManager renderManager) {
        super(renderManager, new LGGEntityDeactiveModel());
        this.field_76989_e = 1F;
        this.addLayer(new LGGEntityDeactiveArmorLayer(this));
    }

    @Override
    public void renderEarly(LGGEntityDeactive animatable, MatrixStack stackIn, float ticks, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float partialTicks) {
        super.renderEarly(animatable, stackIn, ticks, renderTypeBuffer, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, partialTicks);
        this.weapon = animatable.getItem(LGGEntityDeactive.SLOT_WEAPON);
        this.specialWeapon = animatable.getItem(LGGEntityDeactive.SLOT_SPECIAL_WEAPON);
        this.specialWeapon2 = animatable.getItem(LGGEntityDeactive.SLOT_SPECIAL_WEAPON_2);
        this.weapon = animatable.getItem(LGGEntityDeactive.SLOT_WEAPON);
        ItemStack itemStack  = animatable.getItem(LGGEntityDeactive.SLOT_SPECIAL_WEAPON);
        ItemStack itemStack2 = animatable.getItem(LGGEntityDeactive.SLOT_SPECIAL_WEAPON_2);


        // An item tagged LGG_SPECIAL_WEAPON_HEAVY_REMOVE_ARM_TAG in either special slot hides
        // right_arm1. The hidden flag stays on the bone of the one model this renderer holds.
        // Without the else branch, a golem drawn after one carrying such an item would keep the
        // arm hidden.
        if(itemStack2.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_REMOVE_ARM_TAG) || itemStack.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_REMOVE_ARM_TAG)) {
            this.modelProvider.getBone(RIGHT_ARM).setHidden(true);
        }else {
            modelProvider.getBone(RIGHT_ARM).setHidden(false);
        }


        this.specialWeapon = animatable.getItem(LGGEntityDeactive.SLOT_SPECIAL_WEAPON);
        this.specialWeapon2 = animatable.getItem(LGGEntityDeactive.SLOT_SPECIAL_WEAPON_2);

    }


    /**
     * Answers false for every bone, so no model bone is handled as armor here.
     */
    protected boolean isArmorBone(GeoBone bone) {
        return false;
    }


    /**
     * Returns null for every bone name, so no bone gets a texture override here.
     */
    @Override
    @Nullable
    protected ResourceLocation getTextureForBone(String boneName, LGGEntityDeactive currentEntity) {
        return null;
    }

    /**
     * Branches are tested in order and the first match wins. Flamer pairs collapse into one heavy
     * item on right_hand: two LGG_FLAMER give LGG_HEAVY_FLAMER, and any flamer pair with at least
     * one magic gives LGG_HEAVY_FLAMER_MAGIC. For example, slot 1 LGG_FLAMER with slot 2
     * LGG_FLAMER_MAGIC matches the second branch. Bones that match nothing get null.
     */
    @Override
    protected ItemStack getHeldItemForBone(String boneName, LGGEntityDeactive animatable) {

        if(specialWeapon2.func_77973_b() == Registration.LGG_FLAMER.get()                                            && specialWeapon.func_77973_b() == Registration.LGG_FLAMER.get()                                           && Objects.equals(boneName, RIGHT_HAND)) {
            return Registration.LGG_HEAVY_FLAMER.get().func_190903_i();
        }

        else if(specialWeapon2.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get()                                            && (specialWeapon.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get() || specialWeapon.func_77973_b() == Registration.LGG_FLAMER.get())                                           && Objects.equals(boneName, RIGHT_HAND)) {
            return Registration.LGG_HEAVY_FLAMER_MAGIC.get().func_190903_i();
        }

        else if(specialWeapon.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get()                                            && (specialWeapon2.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get() || specialWeapon2.func_77973_b() == Registration.LGG_FLAMER.get())                                           && Objects.equals(boneName, RIGHT_HAND)) {
            return Registration.LGG_HEAVY_FLAMER_MAGIC.get().func_190903_i();
        }

        else if(specialWeapon2.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_ARM_TAG)                                           && Objects.equals(boneName, RIGHT_HAND)) {
            return specialWeapon2;
        }


        else if(specialWeapon.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_ARM_TAG)                                           && Objects.equals(boneName, RIGHT_HAND)) {
            return specialWeapon;
        }

        else if(specialWeapon.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_UPPER_BODY)                                                && Objects.equals(boneName, UPPER_BODY_RIGHT)) {
            return specialWeapon;
        }

        else if(specialWeapon2.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_UPPER_BODY)                                                && Objects.equals(boneName, UPPER_BODY_RIGHT)) {
            return specialWeapon2;
        }

        else if(specialWeapon.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_SHOULDER_TAG)                                                && Objects.equals(boneName, RIGHT_SHOULDER)) {
            return specialWeapon;
        }

        else if(specialWeapon2.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_SHOULDER_TAG)                                          && Objects.equals(boneName, LEFT_SHOULDER)) {
            return specialWeapon2;
        }

        else if(Objects.equals(boneName, LEFT_HAND)) {
            return weapon;
        }

        return null;

    }


    /**
     * Both shoulders use GROUND, and any other bone, such as right_upper_body, gets NONE.
     */
    protected ItemCameraTransforms.TransformType getCameraTransformForItemAtBone(ItemStack boneItem, String boneName) {
        switch (boneName) {
            case LEFT_HAND:
                return ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND;
            case RIGHT_HAND:
                return ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND;
            case RIGHT_SHOULDER:
                return ItemCameraTransforms.TransformType.GROUND;
            case LEFT_SHOULDER:
                return ItemCameraTransforms.TransformType.GROUND;
            default:
                return ItemCameraTransforms.TransformType.NONE;
        }
    }

    /**
     * No bone ever holds a block, so the block hooks below do nothing.
     */
    @Override
    @Nullable
    protected BlockState getHeldBlockForBone(String boneName, LGGEntityDeactive currentEntity) {
        return null;
    }

    /**
     * These are separate ifs rather than a chain, so an item matching several conditions receives
     * every matching adjustment, in this order.
     */
    @Override
    protected void preRenderItem(MatrixStack poseStack, ItemStack stack, String boneName, LGGEntityDeactive animatable, IBone bone) {
        if (stack.func_77973_b().func_206844_a(Registration.LGG_WEAPON_TAG) ) {
            poseStack.func_227861_a_(0, -0.02, -0.1D);
            poseStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90F));

            // Spear scaling comes after the weapon offset and rotation, so it acts in the rotated
            // frame. The later -0.1 shift is itself scaled by 1.8 and moves 0.18 in the unscaled
            // frame.
            if(stack.func_77973_b().func_206844_a(Registration.LGG_SPEAR_TAG)) {
                poseStack.func_227862_a_(1.25F, 1.8F, 1.25F);
                poseStack.func_227861_a_(0, -0.1D, 0.0D);
            }
        }

        if (stack.func_77973_b() == Registration.LGG_SHIELD.get() ) {
            poseStack.func_227861_a_(-0.025D, 0.55D, -0.3D);
        }

        // Flamer and heavy flamer share the 1.2 scale and the -150 degree rotation. They differ
        // only in the z offset, -0.2 versus 0.4, and the magic pair below repeats these numbers.
        if (stack.func_77973_b() == Registration.LGG_FLAMER.get() ) {
            poseStack.func_227861_a_(0D, 0.42D, -0.2D);
            poseStack.func_227862_a_(1.2F, 1.2F, 1.2F);
            poseStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-150F));

        }
        if (stack.func_77973_b() == Registration.LGG_HEAVY_FLAMER.get() ) {
            poseStack.func_227861_a_(0D, 0.42D, 0.4D);
            poseStack.func_227862_a_(1.2F, 1.2F, 1.2F);
            poseStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-150F));

        }

        if (stack.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get() ) {
            poseStack.func_227861_a_(0D, 0.42D, -0.2D);
            poseStack.func_227862_a_(1.2F, 1.2F, 1.2F);
            poseStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-150F));

        }
        if (stack.func_77973_b() == Registration.LGG_HEAVY_FLAMER_MAGIC.get() ) {
            poseStack.func_227861_a_(0D, 0.42D, 0.4D);
            poseStack.func_227862_a_(1.2F, 1.2F, 1.2F);
            poseStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-150F));

        }
        if (stack.func_77973_b() == Registration.LGG_MINIGUN.get() ) {
            poseStack.func_227861_a_(0.14D, -0.978D, -0.408);

        }
        // A shoulder-tagged item is raised a further 0.5 on top of any item-specific block above
        // that also matched.
        if (stack.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_SHOULDER_TAG)) {
            poseStack.func_227861_a_(0D, 0.5D, -0.05D);
        }

    }

    @Override
    protected void preRenderBlock(MatrixStack matrixStack, BlockState block, String boneName, LGGEntityDeactive currentEntity) {
    }

    @Override
    protected void postRenderItem(MatrixStack matrixStack, ItemStack item, String boneName, LGGEntityDeactive currentEntity, IBone bone) {
    }

    @Override
    protected void postRenderBlock(MatrixStack matrixStack, BlockState block, String boneName, LGGEntityDeactive currentEntity) {
    }

}
