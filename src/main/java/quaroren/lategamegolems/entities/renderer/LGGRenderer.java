/*
 * Draws the golem entity through GeckoLib's extended entity renderer. It places carried items on
 * named model bones and draws a two-layer beam from shoulder-mounted weapons toward the current
 * attack target. Each frame, renderEarly caches the three weapon stacks and shows or hides the
 * right arm bone, and getHeldItemForBone then reads those cached stacks to decide which item goes
 * on which bone. For each placed item, preRenderItem adjusts the pose stack, and for
 * shoulder-tagged items it records the shooter and target in fields that renderItemStack reads
 * right after to draw the beam. The static helpers build the beam as textured quads written vertex
 * by vertex into a buffer.
 */
package quaroren.lategamegolems.entities.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Objects;

import javax.annotation.Nullable;

import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.entities.models.LGGEntityModel;
import quaroren.lategamegolems.entities.renderer.layers.LGGEnityCrackinessLayer;
import quaroren.lategamegolems.entities.renderer.layers.LGGEntityArmorLayer;
import quaroren.lategamegolems.entities.renderer.layers.LGGEntityEyesLayer;
import quaroren.lategamegolems.rendertypes.LaserBeamRenderType;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.culling.ClippingHelper;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;

import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.ExtendedGeoEntityRenderer;

/**
 * Renderer for LGGEntity that attaches eye, armour and crackiness layers and overrides the
 * item-on-bone hooks; its instance fields carry state from one hook to the next within a frame.
 */
@SuppressWarnings("all")
public class LGGRenderer extends
	ExtendedGeoEntityRenderer<LGGEntity> {
	/**
	 * Weapon stacks copied from the entity's slots in renderEarly and read by getHeldItemForBone;
	 * they stay null until renderEarly has run once, so that call order is required.
	 */
	protected ItemStack weapon;
	protected ItemStack specialWeapon;
	protected ItemStack specialWeapon2;
	
	/**
	 * Bone names compared against the boneName passed to the item hooks, and used to look up the
	 * arm bone; they must match the model's bone names for items to appear.
	 */
	private static final String LEFT_HAND = "left_hand_slot";
	private static final String RIGHT_HAND = "right_hand_slot";
	private static final String RIGHT_ARM = "right_arm1";
	private static final String UPPER_BODY_RIGHT ="right_upper_body";
	private static final String UPPER_BODY_LEFT ="left_upper_body";
	private static final String RIGHT_SHOULDER ="right_shoulder";
	private static final String LEFT_SHOULDER ="left_shoulder";
	
	/**
	 * Beam state written by preRenderItem when it sees a shoulder-tagged item and read by
	 * renderItemStack for that same item; the values persist until the next shoulder-tagged item
	 * passes through preRenderItem.
	 */
	private LGGEntity lggEntity = null;
    private Entity targetEntity = null;
	private boolean shoot = false;
	
	public LGGRenderer(EntityRendererManager renderManager) {
		super(renderManager, new LGGEntityModel());
		this.field_76989_e=1F;
		this.addLayer(new LGGEntityEyesLayer(this));
		this.addLayer(new LGGEntityArmorLayer(this));
		this.addLayer(new LGGEnityCrackinessLayer(this));
		
	}
	
	
    /**
     * Texture shared by both beam prisms in renderItemStack, each fetched through
     * LaserBeamRenderType.laser with this location.
     */
    public static final ResourceLocation BEAM_LOCATION = new ResourceLocation("lategamegolems", "textures/entity/laser.png");
    
    /**
     * Builds an open box over minX..maxX, minY..maxY, minZ..maxZ: one top face at maxY plus four
     * sides, each side given equal min and max on one axis so renderQuad flattens it into a wall.
     * No face is emitted at minY, so the box is open at its base, and all five faces share one
     * colour and UV range.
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
     * Builds two quads that cross on the vertical axis, one in the plane z = 0 spanning minX..maxX
     * and one in the plane x = 0 spanning minZ..maxZ, both from minY to maxY.
     */
    private static void renderCrossPart(MatrixStack poseStack, IVertexBuilder consumer, float red, float green, float blue, float alpha, float minX, float maxX, float minY, float maxY, float minZ, float maxZ, float minU, float maxU, float minV, float maxV) {
        MatrixStack.Entry poseEntry = poseStack.func_227866_c_();
        Matrix4f matrix4f = poseEntry.func_227870_a_();
        Matrix3f matrix3f = poseEntry.func_227872_b_();
        renderQuad(matrix4f, matrix3f, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, minX, maxX, minY, maxY, 0.0F, 0.0F);
        renderQuad(matrix4f, matrix3f, consumer, minU, maxU, minV, maxV, red, green, blue, alpha, 0.0F, 0.0F, minY, maxY, minZ, maxZ);
    }

    /**
     * Emits four vertices in the order (maxX,minY,maxZ), (minX,minY,minZ), (minX,maxY,minZ),
     * (maxX,maxY,maxZ); equal minZ and maxZ, or equal minX and maxX, make it a wall on that axis.
     * For example minZ = maxZ = -0.12 with x from -0.12 to 0.12 gives a face in the plane z =
     * -0.12, with U running from minU at the maxX edge to maxU at the minX edge.
     */
    private static void renderQuad(Matrix4f matrix4f, Matrix3f matrix3f, IVertexBuilder consumer, float minU, float maxU, float minV, float maxV, float red, float green, float blue, float alpha, float minX, float maxX, float minY, float maxY, float minZ, float maxZ) {
        addVertex(matrix4f, matrix3f, consumer, minU, maxV, red, green, blue, alpha, maxX, minY, maxZ);
        addVertex(matrix4f, matrix3f, consumer, maxU, maxV, red, green, blue, alpha, minX, minY, minZ);
        addVertex(matrix4f, matrix3f, consumer, maxU, minV, red, green, blue, alpha, minX, maxY, minZ);
        addVertex(matrix4f, matrix3f, consumer, minU, minV, red, green, blue, alpha, maxX, maxY, maxZ);
    }
    
  /**
   * Emits a flat quad at height y with corners in the order (minX,minZ), (maxX,minZ), (maxX,maxZ),
   * (minX,maxZ), pairing U and V to those corners.
   */
  private static void renderQuadTop(Matrix4f matrix4f, Matrix3f matrix3f, IVertexBuilder consumer, float minU, float maxU, float minV, float maxV, float red, float green, float blue, float alpha, float minX, float maxX, float y, float minZ, float maxZ) {
	   addVertex(matrix4f, matrix3f, consumer, maxU, maxV, red, green, blue, alpha, minX, y, minZ);
       addVertex(matrix4f, matrix3f, consumer, maxU, minV, red, green, blue, alpha, maxX, y, minZ);
       addVertex(matrix4f, matrix3f, consumer, minU, minV, red, green, blue, alpha, maxX, y, maxZ);
       addVertex(matrix4f, matrix3f, consumer, minU, maxV, red, green, blue, alpha, minX, y, maxZ);
  }

    /**
     * Writes one vertex in a fixed chained order: x, y, z with the 4x4 matrix, the four colour
     * components, u and v, then the 3x3 matrix with the vector (0, 1, 0) for every vertex whatever
     * its face, and finally the call that closes the vertex.
     */
    private static void addVertex(Matrix4f matrix4f, Matrix3f matrix3f, IVertexBuilder consumer, float u, float v, float red, float green, float blue, float alpha, float x, float y, float z) {
        consumer.func_227888_a_(matrix4f, x, y, z).func_227885_a_(red, green, blue, alpha).func_225583_a_(u, v).func_227887_a_(matrix3f, 0.0F, 1.0F, 0.0F).func_181675_d();
    }
    
	@Override
	public void renderEarly(LGGEntity animatable, MatrixStack stackIn, float ticks, IRenderTypeBuffer renderTypeBuffer,
			IVertexBuilder vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue,
			float partialTicks) {
		// The parent's early render runs first; the slot reads below then refresh the cached
		// stacks that the later item hooks of this frame use.
		super.renderEarly(animatable, stackIn, ticks, renderTypeBuffer, vertexBuilder, packedLightIn, packedOverlayIn,
				red, green, blue, partialTicks);
		// slot 7 holds the hand weapon, slots 2 and 3 the special weapons
		weapon=animatable.getItem(LGGEntity.SLOT_WEAPON);
		
		ItemStack weaponSlot2 = animatable.getItem(LGGEntity.SLOT_SPECIAL_WEAPON);
		ItemStack weaponSlot3 = animatable.getItem(LGGEntity.SLOT_SPECIAL_WEAPON_2);
		// Hides the right arm bone when either special slot carries the heavy remove-arm tag; the
		// else branch is needed because the hidden flag stays on the bone between frames, so
		// removing the weapon would otherwise leave the arm hidden.
		if (weaponSlot3.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_REMOVE_ARM_TAG)
				|| weaponSlot2.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_REMOVE_ARM_TAG)) {
			this.modelProvider.getBone(RIGHT_ARM).setHidden(true);
		}else {
            this.modelProvider.getBone(RIGHT_ARM).setHidden(false);
		}
		specialWeapon = animatable.getItem(LGGEntity.SLOT_SPECIAL_WEAPON);
		specialWeapon2 = animatable.getItem(LGGEntity.SLOT_SPECIAL_WEAPON_2);
	}
	
	@Override
	public void render(LGGEntity entity,float entityYaw, float partialTicks, MatrixStack stack, IRenderTypeBuffer bufferIn, int packedLightIn) {
		super.render(entity, entityYaw, partialTicks, stack, bufferIn, packedLightIn);
	}
	
	 /**
	  * No bone is treated as an armour bone.
	  */
	 protected boolean isArmorBone(GeoBone bone) {
		return false;
	}
	 
	 @Nullable
		protected ResourceLocation getTextureForBone(String boneName, LGGEntity animatable) {
			return null;
		}
	 
	 /**
	  * Returns false outright when the entity reports it should not display its name; only
	  * otherwise does the parent's check decide.
	  */
	 @Override
		public boolean shouldShowName(LGGEntity animatable) {
	        if (!animatable.shouldDisplayName()) {
	            return false;
	        } else {
	            return super.shouldShowName(animatable);
	        }
	   }
	 
	 /**
	  * Picks the item for a bone by first match in a fixed priority list, using the stacks cached
	  * in renderEarly. On the right hand, two plain flamers merge into one heavy flamer and a
	  * magic flamer paired with either flamer merges into the heavy magic flamer; otherwise an
	  * arm-tagged item in the second special slot wins over one in the first. Example: first slot
	  * plain flamer, second slot magic flamer, bone right_hand: the first test fails because slot
	  * two is not plain, the second matches. Unhandled bones get null, so nothing is drawn on
	  * them.
	  */
	 @Nullable
		protected ItemStack getHeldItemForBone(String boneName, LGGEntity animatable) {
			if (specialWeapon2.func_77973_b() == Registration.LGG_FLAMER.get()
					&& specialWeapon.func_77973_b() == Registration.LGG_FLAMER.get()
					&& Objects.equals(boneName,RIGHT_HAND)) {
				// The heavy variants are new stacks made from the registered item on each call,
				// not taken from a slot.
				return Registration.LGG_HEAVY_FLAMER.get().func_190903_i();
			}	
			if (specialWeapon2.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get() &&(specialWeapon.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get() || specialWeapon.func_77973_b() == Registration.LGG_FLAMER.get())
					&& Objects.equals(boneName,RIGHT_HAND)) {
				return Registration.LGG_HEAVY_FLAMER_MAGIC.get().func_190903_i();
			}
			if (specialWeapon.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get() && (specialWeapon2.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get() || specialWeapon2.func_77973_b() == Registration.LGG_FLAMER.get())
					&& Objects.equals(boneName,RIGHT_HAND)) {
				return Registration.LGG_HEAVY_FLAMER_MAGIC.get().func_190903_i();
			}
			if (specialWeapon2.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_ARM_TAG)
					&& Objects.equals(boneName,RIGHT_HAND)) {
				return specialWeapon2;
			}
			if (specialWeapon.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_ARM_TAG)
					&& Objects.equals(boneName,RIGHT_HAND)) {
				return specialWeapon;
			}
			// For the right upper body the first special slot is checked before the second, the
			// reverse of the right-hand order above.
			if (specialWeapon.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_UPPER_BODY)
					&& Objects.equals(boneName,UPPER_BODY_RIGHT)) {
				return specialWeapon;
			}
			if (specialWeapon2.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_UPPER_BODY)
					&& Objects.equals(boneName,UPPER_BODY_RIGHT)) {
				return specialWeapon2;
			}
			// Each shoulder reads only its own slot: the right shoulder shows the first special
			// weapon, the left shoulder the second.
			if (specialWeapon.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_SHOULDER_TAG)
					&& Objects.equals(boneName, RIGHT_SHOULDER)) {
				return specialWeapon;
			}
			if (specialWeapon2.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_SHOULDER_TAG)
					&& Objects.equals(boneName, LEFT_SHOULDER)) {
				return specialWeapon2;
			}
			// The left hand always gets the ordinary weapon slot, even when that stack is empty.
			if (Objects.equals(boneName, LEFT_HAND)) {
				return weapon;
			}
			return null;
	   }
	 
	 /**
	  * Hands use the third-person hand transforms, both shoulders use GROUND, and every other
	  * bone, the right upper body included, falls to NONE.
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
	  * No bone carries a block; the block pre- and post-render hooks below do nothing.
	  */
	 @Nullable
		protected BlockState getHeldBlockForBone(String boneName, LGGEntity animatable) {
			return null;
		}
	 
	 /**
	  * Applies per-item pose changes before the item is drawn; the tests are separate ifs, so an
	  * item matching several gets every matching adjustment in order. Weapon-tagged items get a
	  * base adjustment, and spears among them get a further scale and offset after it.
	  */
	 @Override
		protected void preRenderItem(MatrixStack poseStack, ItemStack stack, String boneName, LGGEntity animatable,
				IBone bone) {
			if (stack.func_77973_b().func_206844_a(Registration.LGG_WEAPON_TAG)) {
				poseStack.func_227861_a_(0.0, -0.02, -0.1);
				poseStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90.0F));
				if (stack.func_77973_b().func_206844_a(Registration.LGG_SPEAR_TAG)) {
					poseStack.func_227862_a_(1.25F, 1.8F, 1.25F);
					poseStack.func_227861_a_(0.0, -0.10, 0.0);
				}
			}
			
			if (stack.func_77973_b() == Registration.LGG_SHIELD.get()) {
				poseStack.func_227861_a_(-0.025, 0.55, -0.3);
			}
			if (stack.func_77973_b() == Registration.LGG_FLAMER.get()) {
				poseStack.func_227861_a_(0.0, 0.42, -0.2);
				poseStack.func_227862_a_(1.2F, 1.2F, 1.2F);
				poseStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-150.0F));
			}
			// The heavy flamers share the single flamers' scale and angle but use a different
			// third offset value.
			if (stack.func_77973_b() == Registration.LGG_HEAVY_FLAMER.get()) {
				poseStack.func_227861_a_(0.0, 0.42, 0.40);
				poseStack.func_227862_a_(1.2F, 1.2F, 1.2F);
				poseStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-150.0F));
			}
			if (stack.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get()) {
				poseStack.func_227861_a_(0.0, 0.42, -0.2);
				poseStack.func_227862_a_(1.2F, 1.2F, 1.2F);
				poseStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-150.0F));
			}
			if (stack.func_77973_b() == Registration.LGG_HEAVY_FLAMER_MAGIC.get()) {
				poseStack.func_227861_a_(0.0, 0.42, 0.40);
				poseStack.func_227862_a_(1.2F, 1.2F, 1.2F);
				poseStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-150.0F));
			}
			if (stack.func_77973_b() == Registration.LGG_MINIGUN.get()) {
				poseStack.func_227861_a_(0.14, -0.978, -0.408);
			}

			// Records whether the entity has an active attack target, clearing all three fields
			// when it has none so renderItemStack draws no beam toward an old target.
			if (stack.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_SHOULDER_TAG)) {
				if (animatable.hasActiveAttackTarget()) {
					this.shoot = true;
					this.targetEntity = animatable.getActiveAttackTarget();
					this.lggEntity = animatable;
				}else {
					this.shoot = false;
					this.targetEntity = null;
					this.lggEntity = null;
				}
				poseStack.func_227861_a_(0.0, 0.5, -0.05);
			}

		}
	 
		@Override
		protected void renderItemStack(MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, int packedLightIn,
				ItemStack boneItem, String boneName) {
			// The item itself is drawn first; the beam is then added on the same pose stack.
			super.renderItemStack(stack, renderTypeBuffer, packedLightIn, boneItem, boneName);
			// All three conditions come from preRenderItem for this item; lggEntity is set
			// whenever shoot is true, so the call on it below has an entity.
			if (boneItem.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_SHOULDER_TAG) && this.targetEntity != null
					&& this.shoot) {

				stack.func_227860_a_();
				stack.func_227861_a_(0.0, -0.35, -0.30);
				stack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90.0F));
				// The inner white prism has half-width 0.12 and runs from 0 up to the value
				// returned for the golem and target; the outer red prism grows by 0.12 in length
				// and doubles in half-width. Example: if that value is 5.0, the inner box spans
				// ±0.12 over 0..5.0 and the outer spans ±0.24 over 0..5.12, enclosing the inner
				// one.
				float radius = 0.12F;
				float height = this.lggEntity.func_70032_d(this.targetEntity);
				renderPart(stack, renderTypeBuffer.getBuffer(LaserBeamRenderType.laser(BEAM_LOCATION)), 1.0F, 1.0F, 1.0F, 1.0F, -radius, radius, 0.0F, height, -radius, radius, 0.0F, 1.0F, 0.0F, 1.0F);
				height = height + radius;
				radius = radius * 2;
				renderPart(stack, renderTypeBuffer.getBuffer(LaserBeamRenderType.laser(BEAM_LOCATION)), 1.0F, 0.0F, 0.0F, 1.0F, -radius, radius, 0.0F, height, -radius, radius, 0.0F, 1.0F, 0.0F, 1.0F);
				stack.func_227865_b_();
			}
		}
		
		@Override
		protected void preRenderBlock(MatrixStack poseStack, BlockState block, String boneName, LGGEntity animatable) {
		}

		@Override
		protected void postRenderItem(MatrixStack poseStack, ItemStack item, String boneName, LGGEntity animatable,
				IBone bone) {
		}

		@Override
		protected void postRenderBlock(MatrixStack poseStack, BlockState block, String boneName, LGGEntity animatable) {
		}

		/**
		 * Passes straight to shouldShowName.
		 */
		public boolean func_177070_b(LGGEntity entity) {
			return shouldShowName(entity);																			
		}

		/**
		 * Passes straight to render with the same arguments.
		 */
		public void func_225623_a_(LGGEntity entity, float entityYaw, float partialTicks, MatrixStack stack,
				IRenderTypeBuffer bufferIn, int packedLightIn) {
			render(entity, entityYaw, partialTicks, stack, bufferIn, packedLightIn);
		}

		/**
		 * Returns true for any frustum and camera position.
		 */
		@Override
		public boolean func_225626_a_(LGGEntity entity, ClippingHelper frustum, double camX, double camY,
				double camZ) {
			return true;
		}

				
}
