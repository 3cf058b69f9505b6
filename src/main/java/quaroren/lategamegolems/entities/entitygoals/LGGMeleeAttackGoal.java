/*
 * Runs a golem's melee combat against its current target. The usability check is throttled to once
 * per 20 game ticks; it needs a living target plus either a path to it or the target already in
 * reach. Start hands the stored path to navigation, so the check must have run first. Each tick
 * the golem looks at the target and re-paths on a randomized timer, delayed further by distance
 * and failed moves. It then calls checkAndPerformAttack. That method, on a 20-tick cooldown, deals
 * splash damage to nearby hostile mobs according to the weapon held, then hits the main target and
 * adds knockback scaled by its knockback resistance.
 */
package quaroren.lategamegolems.entities.entitygoals;

import java.util.EnumSet;
import java.util.List;

import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;

public class LGGMeleeAttackGoal extends Goal
{
	protected final LGGEntity mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private Path path;
	private double pathedTargetX;
	private double pathedTargetY;
	private double pathedTargetZ;
	private int ticksUntilNextPathRecalculation;
	private int ticksUntilNextAttack;
	private final int attackInterval = 20;
	private long lastCanUseCheck;
	private int failedPathFindingPenalty = 0;
	private boolean canPenalize = false;

	public LGGMeleeAttackGoal(LGGEntity pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen)
	{
		this.mob = pMob;
		this.speedModifier = pSpeedModifier;
		this.followingTargetEvenIfNotSeen = pFollowingTargetEvenIfNotSeen;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	public boolean func_75250_a()
	{
		long gameTime = this.mob.field_70170_p.func_82737_E();
		// lastCanUseCheck starts at 0, so the first call passes unless the game time is below 20.
		if (gameTime - this.lastCanUseCheck < 20L)
		{
			return false;
		}
		else
		{
			this.lastCanUseCheck = gameTime;
			LivingEntity livingentity = this.mob.func_70638_az();
			if (livingentity == null)
			{
				return false;
			}
			else if (!livingentity.func_70089_S())
			{
				return false;
			}
			else
			{
				// When penalizing is on, the path is recomputed only once the recalculation timer
				// runs out; before that the goal counts as usable.
				if (this.canPenalize)
				{
					if (--this.ticksUntilNextPathRecalculation <= 0)
					{
						this.path = this.mob.func_70661_as().func_75494_a(livingentity, 0);
						this.ticksUntilNextPathRecalculation = 4 + this.mob.func_70681_au().nextInt(7);
						return this.path != null;
					}
					else
					{
						return true;
					}
				}
				this.path = this.mob.func_70661_as().func_75494_a(livingentity, 0);
				if (this.path != null)
				{
					return true;
				}
				else
				{
					// Without a path, the goal is still usable if the target already stands within
					// attack reach.
					return this.getAttackReachSqr(livingentity) >= this.mob.func_70092_e(livingentity.func_226277_ct_(), livingentity.func_226278_cu_(), livingentity.func_226281_cx_());
				}
			}
		}
	}

	public boolean func_75253_b()
	{
		LivingEntity livingentity = this.mob.func_70638_az();
		if (livingentity == null)
		{
			return false;
		}
		else if (!livingentity.func_70089_S())
		{
			return false;
		}
		else if (!this.followingTargetEvenIfNotSeen)
		{
			// When not following unseen targets, the goal continues only while navigation has not
			// finished.
			return !this.mob.func_70661_as().func_75500_f();
		}
		else if (!this.mob.func_213389_a(livingentity.func_233580_cy_()))
		{
			return false;
		}
		else
		{
			// Non-player targets pass; players fail if either of the two player-state checks
			// holds.
			return !(livingentity instanceof PlayerEntity) || !livingentity.func_175149_v() && !((PlayerEntity) livingentity).func_184812_l_();
		}
	}

	public void func_75249_e()
	{
		// This uses the path stored by the usability check.
		this.mob.func_70661_as().func_75484_a(this.path, this.speedModifier);
		this.mob.func_213395_q(true);
		this.ticksUntilNextPathRecalculation = 0;
		this.ticksUntilNextAttack = 0;
	}

	public void func_75251_c()
	{
		LivingEntity livingentity = this.mob.func_70638_az();
		// The target is cleared only when it fails the EntityPredicates test; movement is then
		// stopped either way.
		if (!EntityPredicates.field_188444_d.test(livingentity))
		{
			this.mob.func_70624_b(null);
		}

		this.mob.func_213395_q(false);
		this.mob.func_70661_as().func_75499_g();
	}

	public void func_75246_d()
	{
		LivingEntity livingentity = this.mob.func_70638_az();
		if (livingentity != null)
		{
			this.mob.func_70671_ap().func_75651_a(livingentity, 30.0F, 30.0F);

			double distanceSqr = this.mob.func_70092_e(livingentity.func_226277_ct_(), livingentity.func_226278_cu_(), livingentity.func_226281_cx_());
			// The countdown is clamped at 0, so it cannot go negative between re-paths.
			this.ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);

			// Re-paths when the target is visible (or unseen following is on), the timer is 0, and
			// any of these holds: no stored point yet (all zeros), the target moved at least 1
			// squared block from it, or a 5% random chance.
			if ((this.followingTargetEvenIfNotSeen || this.mob.func_70635_at().func_75522_a(livingentity)) && ((this.ticksUntilNextPathRecalculation <= 0 && (this.pathedTargetX == 0.0D && this.pathedTargetY == 0.0D && this.pathedTargetZ == 0.0D || livingentity.func_70092_e(this.pathedTargetX, this.pathedTargetY, this.pathedTargetZ) >= 1.0D || this.mob.func_70681_au().nextFloat() < 0.05F))))
			{
				this.pathedTargetX = livingentity.func_226277_ct_();
				this.pathedTargetY = livingentity.func_226278_cu_();
				this.pathedTargetZ = livingentity.func_226281_cx_();
				// 4 + nextInt(7) gives 4 to 10 ticks before the next re-path.
				this.ticksUntilNextPathRecalculation = 4 + this.mob.func_70681_au().nextInt(7);

				if (this.canPenalize)
				{
					this.ticksUntilNextPathRecalculation += this.failedPathFindingPenalty;
					if (this.mob.func_70661_as().func_75505_d() != null)
					{
						PathPoint finalPathPoint = this.mob.func_70661_as().func_75505_d().func_75870_c();
						// A path ending within 1 squared block of the target resets the penalty;
						// any other end, or no path, adds 10 ticks.
						if (finalPathPoint != null && livingentity.func_70092_e(finalPathPoint.field_75839_a, finalPathPoint.field_75837_b, finalPathPoint.field_75838_c) < 1)
						{
							this.failedPathFindingPenalty = 0;
						}
						else
						{
							this.failedPathFindingPenalty += 10;
						}
					}
					else
					{
						this.failedPathFindingPenalty += 10;
					}
				}

				// 1024 and 256 are squared distances of 32 and 16 blocks; a target 20 blocks away
				// (400) adds 5 ticks.
				if (distanceSqr > 1024.0D)
				{
					this.ticksUntilNextPathRecalculation += 10;
				}
				else if (distanceSqr > 256.0D)
				{
					this.ticksUntilNextPathRecalculation += 5;
				}

				// A failed move order adds 15 ticks, so unreachable targets are retried less
				// often.
				if (!this.mob.func_70661_as().func_75497_a(livingentity, this.speedModifier))
				{
					this.ticksUntilNextPathRecalculation += 15;
				}
			}

			// The attack cooldown ticks down every tick, in range or not, and stops at 0.
			this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
			this.checkAndPerformAttack(livingentity, distanceSqr);
		}
	}

	/**
	 * The splash query uses a range of 4.0, matching the 4-block horizontal box grown below.
	 */
	private static final EntityPredicate splashTargeting = new EntityPredicate().func_221013_a(4.0D).func_221014_c();

	protected void checkAndPerformAttack(LivingEntity pEnemy, double pDistToEnemySqr)
	{

		double reachSqr;
		if (this.mob.hasSpear())
		{
			reachSqr = this.getSpearAttackReachSqr(pEnemy);
		}
		else
		{
			reachSqr = this.getAttackReachSqr(pEnemy);
		}
		// An attack needs the target within reach and the cooldown at 0; the spear uses the larger
		// reach.
		if (pDistToEnemySqr <= reachSqr && this.ticksUntilNextAttack <= 0)
		{
			float knockback = (float) this.mob.func_233637_b_(Attributes.field_233824_g_);
			double knockbackxz = 0.0;

			if (knockback > 0.4F)
			{
				// Only the knockback above 0.4 adds horizontal push; knockback 1.0 gives 0.6.
				knockbackxz = knockback - 0.4F;

			}

			// Sweeping weapons also hit nearby hostile mobs with part of the attack damage
			if (mob.hasWeapon() && !mob.hasSpear())
			{
				ItemStack weapon = mob.getItem(LGGEntity.SLOT_WEAPON);
				List<LivingEntity> secondaryEntities = mob.field_70170_p.func_217374_a(LivingEntity.class, LGGMeleeAttackGoal.splashTargeting, mob, mob.func_174813_aQ().func_72314_b(4.0D, 1.0D, 4.0D));
				for (LivingEntity entity : secondaryEntities)
				{
					// The main target and any entity that is not an IMob are skipped.
					if (pEnemy != entity && entity instanceof IMob)
					{
						boolean hit = false;
						// The splash share of attack damage depends on the weapon: iron 0.4,
						// emerald 0.5, diamond 0.6, netherite sword 0.75, netherite mace 0.2.
						// Attack damage 10 with diamond deals 6, and other weapons deal nothing.
						float damage = (float) this.mob.func_233637_b_(Attributes.field_233823_f_);
						if (weapon.func_77973_b() == Registration.LGG_SWORD_IRON.get().func_199767_j())
						{
							hit = entity.func_70097_a(DamageSource.func_76358_a(this.mob), damage * 0.4F);
						}
						if (weapon.func_77973_b() == Registration.LGG_SWORD_EMERALD.get().func_199767_j())
						{
							hit = entity.func_70097_a(DamageSource.func_76358_a(this.mob), damage * 0.5F);
						}
						if (weapon.func_77973_b() == Registration.LGG_SWORD_DIAMOND.get().func_199767_j())
						{
							hit = entity.func_70097_a(DamageSource.func_76358_a(this.mob), damage * 0.6F);
						}
						if (weapon.func_77973_b() == Registration.LGG_SWORD_NETHERITE.get().func_199767_j())
						{
							hit = entity.func_70097_a(DamageSource.func_76358_a(this.mob), damage * 0.75F);
						}
						if (weapon.func_77973_b() == Registration.LGG_MACE_NETHERITE.get().func_199767_j())
						{
							hit = entity.func_70097_a(DamageSource.func_76358_a(this.mob), damage * 0.2F);
						}

						if (hit)
						{
							float knockbackoffset = 0.8F;
							// Resistance 0.25 gives a factor of 0.75; resistance of 1 or more
							// gives 0, so there is no knockback.
							double knockbackResistance = Math.max(0.0D, 1.0D - entity.func_233637_b_(Attributes.field_233820_c_));
							// The direction comes from the golem's yaw, so targets are pushed the
							// way the golem faces.
							entity.func_233627_a_((float) (knockback * knockbackResistance), MathHelper.func_76126_a(this.mob.field_70177_z * ((float) Math.PI / 180F)), -MathHelper.func_76134_b(this.mob.field_70177_z * ((float) Math.PI / 180F)));
							// Within this branch a weapon is held, so the else case is the mace.
							// Other weapons scale the upward push by 0.1 and the 0.8 offset.
							// Knockback 1.0 with factor 1 gives horizontal multiplier 1 + 0.6 ×
							// 0.8 = 1.48.
							if (!mob.hasMace() && mob.hasWeapon())
							{
								entity.func_213317_d(entity.func_213322_ci().func_72441_c(0.0D, knockback * knockbackResistance * knockbackoffset * 0.1F, 0));
								entity.func_213317_d(entity.func_213322_ci().func_216372_d(1.0D + knockbackxz * knockbackResistance * knockbackoffset, 1, 1.0D + knockbackxz * knockbackResistance * knockbackoffset));
							}
							else
							{
								entity.func_213317_d(entity.func_213322_ci().func_72441_c(0.0D, knockback * knockbackResistance * knockbackoffset, 0));
								entity.func_213317_d(entity.func_213322_ci().func_216372_d(1.0D + knockbackxz * knockbackResistance * knockbackoffset, 1, 1.0D + knockbackxz * knockbackResistance * knockbackoffset));
							}
						}
					}

				}
			}

			// The cooldown and swing come before the hit, so a hit that fails still uses up the 20
			// ticks.
			this.resetAttackCooldown();
			this.mob.func_184609_a(Hand.MAIN_HAND);
			// A main hit that does not land (blocked, or the target briefly invulnerable) adds no
			// knockback.
			if (!this.mob.func_70652_k(pEnemy))
				return;
			// The same math as the splash hit, without the 0.8 offset: knockback 1.0 and factor 1
			// give an upward push of 0.1 with a non-mace weapon and a horizontal multiplier of
			// 1.6.
			double knockbackResistance = Math.max(0.0D, 1.0D - pEnemy.func_233637_b_(Attributes.field_233820_c_));

			pEnemy.func_233627_a_((float) (knockback * knockbackResistance), MathHelper.func_76126_a(this.mob.field_70177_z * ((float) Math.PI / 180F)), -MathHelper.func_76134_b(this.mob.field_70177_z * ((float) Math.PI / 180F)));
			if (!mob.hasMace() && mob.hasWeapon())
			{
				pEnemy.func_213317_d(pEnemy.func_213322_ci().func_72441_c(0.0D, knockback * knockbackResistance * 0.1F, 0));
				pEnemy.func_213317_d(pEnemy.func_213322_ci().func_216372_d(1.0D + knockbackxz * knockbackResistance, 1.0D, 1.0D + knockbackxz * knockbackResistance));
			}
			else
			{
				pEnemy.func_213317_d(pEnemy.func_213322_ci().func_72441_c(0.0D, knockback * knockbackResistance, 0.0D));
				pEnemy.func_213317_d(pEnemy.func_213322_ci().func_216372_d(1.0D + knockbackxz * knockbackResistance, 1.0D, 1.0D + knockbackxz * knockbackResistance));
			}

		}
	}

	protected void resetAttackCooldown()
	{
		// Sets the cooldown to attackInterval, so attacks come at most once per 20 ticks.
		this.ticksUntilNextAttack = this.attackInterval;
	}

	protected boolean isTimeToAttack()
	{
		return this.ticksUntilNextAttack <= 0;
	}

	protected int getTicksUntilNextAttack()
	{
		return this.ticksUntilNextAttack;
	}

	protected int getAttackInterval()
	{
		return attackInterval;
	}

	protected double getAttackReachSqr(LivingEntity pAttackTarget)
	{
		// 7.84 is 2.8 squared, so base reach is 2.8 blocks, plus a value taken from the target.
		return 7.84F + pAttackTarget.func_213311_cf();
	}

	protected double getSpearAttackReachSqr(LivingEntity pAttackTarget)
	{

		// 24.01 is 4.9 squared, giving spear attacks 4.9 blocks of base reach.
		return 24.01F + pAttackTarget.func_213311_cf();
	}
}
