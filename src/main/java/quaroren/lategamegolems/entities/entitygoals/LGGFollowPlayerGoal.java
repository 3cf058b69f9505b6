/*
 * Makes a golem follow its owner, teleporting near them when it falls too far behind. The goal
 * becomes usable only when the owner exists, passes the check at 56 and is at least startDistance
 * away. That check caches the owner, and every later method reads it. While running, it re-paths
 * toward the owner every 10 ticks, or teleports once the squared distance reaches 188. It ends
 * when navigation is done or the golem is within stopDistance. Start saves the golem's water path
 * cost and sets it to 0, and stop restores it, so the two must pair.
 */
package quaroren.lategamegolems.entities.entitygoals;

import java.util.EnumSet;

import quaroren.lategamegolems.entities.LGGEntity;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class LGGFollowPlayerGoal extends Goal
{
	private final LGGEntity golem;
	private LivingEntity owner;
	private final IWorldReader level;
	private final double speedModifier;
	private final PathNavigator navigation;
	private int timeToRecalcPath;
	private final float stopDistance;
	private final float startDistance;
	private float oldWaterCost;
	private final boolean canFly;
	
	public LGGFollowPlayerGoal(LGGEntity pGolem, double pSpeedModifier, float pStartDistance, float pStopDistance, boolean pCanFly)
	{
		this.golem = pGolem;
		this.level = pGolem.field_70170_p;
		this.speedModifier = pSpeedModifier;
		this.navigation = pGolem.func_70661_as();
		this.startDistance = pStartDistance;
		this.stopDistance = pStopDistance;
		this.canFly = pCanFly;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
		// Only ground or flying navigators are accepted; any other type makes construction fail
		// with IllegalArgumentException.
		if (!(pGolem.func_70661_as() instanceof GroundPathNavigator) && !(pGolem.func_70661_as() instanceof FlyingPathNavigator))
		{
			throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
		}
	}

	public boolean func_75250_a()
	{
		LivingEntity livingentity = this.golem.getOwner();
		if (livingentity == null)
		{
			return false;
		}
		else if (livingentity.func_175149_v())
		{
			return false;
		}
		else if (this.golem.func_70068_e(livingentity) < this.startDistance * this.startDistance)
		{
			return false;
		}
		else
		{
			this.owner = livingentity;
			return true;
		}
	}

	public boolean func_75253_b()
	{
		if (this.navigation.func_75500_f())
		{
			return false;
		}
		else
		{
			// The goal keeps running while the squared distance is strictly greater than
			// stopDistance squared.
			return !(this.golem.func_70068_e(this.owner) <= this.stopDistance * this.stopDistance);
		}
	}

	public void func_75249_e()
	{
		this.timeToRecalcPath = 0;
		this.oldWaterCost = this.golem.func_184643_a(PathNodeType.WATER);
		this.golem.func_184644_a(PathNodeType.WATER, 0.0F);
	}

	public void func_75251_c()
	{
		this.owner = null;
		this.navigation.func_75499_g();
		this.golem.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
	}

	public void func_75246_d()
	{
		// The timer is 0 after start, so the first tick re-paths at once; after that it re-paths
		// every 10 ticks.
		if (--this.timeToRecalcPath <= 0)
		{
			this.timeToRecalcPath = 10;
			// If either golem-state check holds, the timer still resets but the golem neither
			// moves nor teleports.
			if (!this.golem.func_110167_bD() && !this.golem.func_184218_aH())
			{
				// 188 is a squared distance, roughly 13.7 blocks.
				if (this.golem.func_70068_e(this.owner) >= 188.0D)
				{
					this.teleportToOwner();
				}
				else
				{
					this.navigation.func_75497_a(this.owner, this.speedModifier);
				}

			}
		}
	}

	private void teleportToOwner()
	{
		BlockPos blockpos = this.owner.func_233580_cy_();

		// Makes up to 10 random tries in a 7×3×7 box around the owner's block; if all fail, the
		// next try comes 10 ticks later.
		for (int i = 0; i < 10; ++i)
		{
			int dx = this.randomIntInclusive(-3, 3);
			int dy = this.randomIntInclusive(-1, 1);
			int dz = this.randomIntInclusive(-3, 3);
			if (this.maybeTeleportTo(blockpos.func_177958_n() + dx, blockpos.func_177956_o() + dy, blockpos.func_177952_p() + dz))
			{
				return;
			}
		}

	}

	private boolean maybeTeleportTo(int pX, int pY, int pZ)
	{
		// Rejects spots whose x and z both lie within 2 of the owner; with the owner at x 100.3,
		// pX 102 gives 1.7 and fails.
		if (Math.abs(pX - this.owner.func_226277_ct_()) < 2.0D && Math.abs(pZ - this.owner.func_226281_cx_()) < 2.0D)
		{
			return false;
		}
		else if (!this.canTeleportTo(new BlockPos(pX, pY, pZ)))
		{
			return false;
		}
		else
		{
			// Adding 0.5 centres the golem on the block and keeps its rotation; stopping
			// navigation drops the old path.
			this.golem.func_70012_b(pX + 0.5D, pY, pZ + 0.5D, this.golem.field_70177_z, this.golem.field_70125_A);
			this.navigation.func_75499_g();
			return true;
		}
	}

	private boolean canTeleportTo(BlockPos pPos)
	{
		PathNodeType pathnodetype = WalkNodeProcessor.func_237231_a_(this.level, pPos.func_239590_i_());
		if (pathnodetype != PathNodeType.WALKABLE)
		{
			return false;
		}
		else
		{
			BlockState blockstate = this.level.func_180495_p(pPos.func_177977_b());
			// A leaves block below rejects the spot unless the golem can fly.
			if (!this.canFly && blockstate.func_177230_c() instanceof LeavesBlock)
			{
				return false;
			}
			else
			{
				// The offset from the golem's block to the target moves its bounding box there, so
				// the level can test that space for collisions.
				BlockPos blockpos = pPos.func_177973_b(this.golem.func_233580_cy_());
				return this.level.func_226665_a__(this.golem, this.golem.func_174813_aQ().func_186670_a(blockpos));
			}
		}
	}

	private int randomIntInclusive(int pMin, int pMax)
	{
		// nextInt(max - min + 1) + min; for -3..3 this is nextInt(7), giving 0..6 and then -3..3.
		return this.golem.func_70681_au().nextInt(pMax - pMin + 1) + pMin;
	}
}
