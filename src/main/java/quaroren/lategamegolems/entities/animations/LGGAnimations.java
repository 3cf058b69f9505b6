/*
 * Holds prebuilt GeckoLib AnimationBuilder constants, each naming one animation, so that animation
 * code can pick one without building a new builder each time. The idle poses use LOOP and keep
 * repeating until a different builder is chosen. Every attack uses PLAY_ONCE and runs a single
 * time. The strings must match animation names in the loaded animation data.
 */
package quaroren.lategamegolems.entities.animations;

import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;

/**
 * Holds only static constants.
 */
public final class LGGAnimations {
	/**
	 * Each builder is a shared static object, so adding animations to one through a caller changes
	 * it for every user.
	 */
	public static final AnimationBuilder IDLE_WEAPON = new AnimationBuilder()
			.addAnimation("misc.idle_weapon", ILoopType.EDefaultLoopTypes.LOOP);

	public static final AnimationBuilder IDLE_SPECIAL_HAND_WEAPON = new AnimationBuilder()
			.addAnimation("misc.idle_special_weapon_hand", ILoopType.EDefaultLoopTypes.LOOP);

	public static final AnimationBuilder IDLE_SPECIAL_ARM_WEAPON = new AnimationBuilder()
			.addAnimation("misc.idle_special_weapon_arm", ILoopType.EDefaultLoopTypes.LOOP);

	public static final AnimationBuilder IDLE_SHIELD = new AnimationBuilder()
			.addAnimation("misc.idle_hold_shield", ILoopType.EDefaultLoopTypes.LOOP);

	public static final AnimationBuilder ATTACK_SWORD_SWING = new AnimationBuilder()
			.addAnimation("attack.sword.swing", ILoopType.EDefaultLoopTypes.PLAY_ONCE);

	/**
	 * A second sword swing, kept as its own constant so code can choose between the two swings.
	 */
	public static final AnimationBuilder ATTACK_SWORD_SWING2 = new AnimationBuilder()
			.addAnimation("attack.sword.swing2", ILoopType.EDefaultLoopTypes.PLAY_ONCE);

	public static final AnimationBuilder ATTACK_MACE_SWING = new AnimationBuilder()
			.addAnimation("attack.mace.swing", ILoopType.EDefaultLoopTypes.PLAY_ONCE);

	public static final AnimationBuilder ATTACK_MACE_SWING2 = new AnimationBuilder()
			.addAnimation("attack.mace.swing2", ILoopType.EDefaultLoopTypes.PLAY_ONCE);

	/**
	 * The constant's name covers both axe and mace, but it plays the axe animation.
	 */
	public static final AnimationBuilder ATTACK_AXE_AND_MACE = new AnimationBuilder()
			.addAnimation("attack.axe.attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE);
	
	/**
	 * The first of three separate spear thrust animations.
	 */
	public static final AnimationBuilder ATTACK_SPEAR_THRUST = new AnimationBuilder()
			.addAnimation("attack.spear.thrust", ILoopType.EDefaultLoopTypes.PLAY_ONCE);
	
	public static final AnimationBuilder ATTACK_SPEAR_THRUST2 = new AnimationBuilder()
			.addAnimation("attack.spear.thrust2", ILoopType.EDefaultLoopTypes.PLAY_ONCE);
	
	public static final AnimationBuilder ATTACK_SPEAR_THRUST3 = new AnimationBuilder()
			.addAnimation("attack.spear.thrust3", ILoopType.EDefaultLoopTypes.PLAY_ONCE);
	
	/**
	 * A sword thrust, separate from the two sword swings.
	 */
	public static final AnimationBuilder ATTACK_SWORD_THRUST = new AnimationBuilder()
			.addAnimation("attack.sword.thrust", ILoopType.EDefaultLoopTypes.PLAY_ONCE);
}
