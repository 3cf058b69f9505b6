/*
 * GeckoLib ticking model for LGGEntity that runs the base animation pass and then sets bone
 * rotations every frame from limb swing, head look angles and the entity's equipment and attack
 * state. The legs swing in opposite phase and the head follows pitch and yaw. Each arm takes one
 * pose chosen by priority. When shoulder animation is enabled, the shoulder bones track the head
 * and converge on the active attack target. Geometry, texture and animation paths are fixed.
 */
package quaroren.lategamegolems.entities.models;

import quaroren.lategamegolems.entities.LGGEntity;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class LGGEntityModel extends AnimatedTickingGeoModel<LGGEntity> {

	@SuppressWarnings("deprecation")
	@Override
	public void setCustomAnimations(LGGEntity lggEntity, int instanceId, AnimationEvent animationEvent) {
		// The base pass runs first, so the rotations set below are the values these bones end up
		// with for the frame.
		super.setCustomAnimations(lggEntity, instanceId, animationEvent);
	    // These names must match bones in lgg_entity.geo.json.
	    IBone rightArm = this.getAnimationProcessor().getBone("right_arm");
	    IBone leftArm = this.getAnimationProcessor().getBone("left_arm");
	    IBone rightLeg = this.getAnimationProcessor().getBone("right_leg");
	    IBone leftLeg = this.getAnimationProcessor().getBone("left_leg");
	    IBone head = this.getAnimationProcessor().getBone("head");
	    IBone rightShoulder = this.getAnimationProcessor().getBone("right_shoulder");
	    IBone leftShoulder = this.getAnimationProcessor().getBone("left_shoulder");
	    IBone rightUpperBody = this.getAnimationProcessor().getBone("right_upper_body");
	    
	    // Both legs use the same periodic function of limb swing, with opposite signs, scaled by
	    // the swing amount. When standing still the amount is 0, so the rotation is 0.
	    rightLeg.setRotationX((-1.5F * MathHelper.func_233021_e_(animationEvent.getLimbSwing(), 13.0F)) * animationEvent.getLimbSwingAmount());
	    leftLeg.setRotationX((1.5F * MathHelper.func_233021_e_(animationEvent.getLimbSwing(), 13.0F)) * animationEvent.getLimbSwingAmount());
	    rightLeg.setRotationY(0.0F);
	    leftLeg.setRotationY(0.0F);
	    
	    // Assumes the event carries at least one EntityModelData; get(0) on an empty list would
	    // throw.
	    EntityModelData extraData = (EntityModelData) animationEvent.getExtraDataOfType(EntityModelData.class).get(0);
	    // The head angles arrive in degrees and are converted to radians.
	    head.setRotationX((float) Math.toRadians(extraData.headPitch));
	    head.setRotationY((float) Math.toRadians(extraData.netHeadYaw));
	    
	    int attackAnimationTick = lggEntity.getAttackAnimationTick();
	    
    	// Left arm priority: weapon, then an active attack tick, then the plain walking swing.
    	if(lggEntity.hasWeapon()) {
        	leftArm.setRotationX((0.2F - 0.2F * MathHelper.func_233021_e_(animationEvent.getLimbSwing(), 13.0F)) * animationEvent.getLimbSwingAmount());
		} else if(attackAnimationTick > 0) {
            // Subtracting the partial tick from the attack tick smooths the swing between game
            // ticks.
            leftArm.setRotationX(2.0F - 1.5F * MathHelper.func_233021_e_(attackAnimationTick - animationEvent.getPartialTick(), 10.0F));
		} else {
	    	leftArm.setRotationX((-0.2F - 1.5F * MathHelper.func_233021_e_(animationEvent.getLimbSwing(), 13.0F)) * animationEvent.getLimbSwingAmount());
		}
	    
	    // Right arm priority: shield, flamer, minigun, unarmed attack, walking swing. The minigun
	    // branch moves the right upper body and leaves the arm untouched.
	    if (lggEntity.hasShield()) {
	    	rightArm.setRotationX(-0.2F * MathHelper.func_233021_e_(animationEvent.getLimbSwing(), 13.0F) * animationEvent.getLimbSwingAmount());
		} else if(lggEntity.hasFlamer()) {
	    	// 0.13962634 radians is 8 degrees. The constant 0.017453292 used below is pi/180, the
	    	// same conversion as Math.toRadians.
	    	rightArm.setRotationY(0.13962634f);
	    	rightArm.setRotationX((extraData.headPitch * 0.017453292f) + (-0.2F * MathHelper.func_233021_e_(animationEvent.getLimbSwing(), 13.0F)) * animationEvent.getLimbSwingAmount());
		} else if(lggEntity.hasMinigun()) {
			// Tilts the right upper body to the head pitch plus 1 degree.
			rightUpperBody.setRotationX((extraData.headPitch + 1.0F) * 0.017453292F);
		} else if(attackAnimationTick > 0 && !lggEntity.hasWeapon()) {
			rightArm.setRotationX(2.0F - 1.5F * MathHelper.func_233021_e_(attackAnimationTick - animationEvent.getPartialTick(), 10.0F));
		} else {
			rightArm.setRotationX((-0.2F + 1.5F * MathHelper.func_233021_e_(animationEvent.getLimbSwing(), 13.0F)) * animationEvent.getLimbSwingAmount());
		}
	    
	    if(lggEntity.shouldAnimateShoulderWeapon()) {
	    	if(lggEntity.getActiveAttackTarget() != null) {
	    		// shoulder weapons converge more the closer the target is
	    		float distance = lggEntity.func_70032_d(lggEntity.getActiveAttackTarget())/64.0F;
	    		// Example: at 16 blocks, 16/64 = 0.25, which becomes 0.75, so deg = 1.1 * 0.75 +
	    		// 0.1 = 0.925 degrees. At 0 blocks deg is 1.2 and at 64 it is 0.1. Beyond 64
	    		// blocks deg turns negative and the offsets reverse.
	    		distance = 1.0f - distance;
	    		float deg = 1.1F * distance + 0.1F;
	    		// The right shoulder adds deg and the left subtracts it, so the two turn
	    		// symmetrically around the head yaw.
	    		rightShoulder.setRotationY((extraData.netHeadYaw + deg) * 0.017453292F);
	    		leftShoulder.setRotationY((extraData.netHeadYaw - deg) * 0.017453292F);
	    		rightShoulder.setRotationX(extraData.headPitch* 0.98F * 0.017453292F);
	    		leftShoulder.setRotationX(extraData.headPitch * 0.98F * 0.017453292F);
	    	} else {
		    	// With no target, the shoulders follow 60% of the head yaw and the full pitch.
		    	rightShoulder.setRotationY((extraData.netHeadYaw * 0.6F) * 0.017453292F);
		    	leftShoulder.setRotationY((extraData.netHeadYaw * 0.6F) * 0.017453292F);
		    	rightShoulder.setRotationX(extraData.headPitch * 0.017453292F);
		    	leftShoulder.setRotationX(extraData.headPitch * 0.017453292F);
	    	}
	    }
		
	}

	@Override
	public ResourceLocation getModelLocation(LGGEntity object) {
		return new ResourceLocation("lategamegolems" , "geo/lgg_entity.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(LGGEntity object) {
		return new ResourceLocation("lategamegolems" , "textures/entity/lgg_entity.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(LGGEntity animatable) {
		return new ResourceLocation("lategamegolems", "animations/lgg_entity.animation.json");
	}

}
