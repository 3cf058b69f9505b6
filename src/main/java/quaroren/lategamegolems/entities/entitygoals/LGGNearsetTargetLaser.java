/*
 * Target-selection goal that searches for a living entity of targetType inside a box around the
 * mob and gives the result to the mob as its target. The start check only searches on a random
 * one-in-randomInterval call and keeps the hit in target. Start then assigns that target to the
 * mob. While the goal runs, tick repeats the search every 10 ticks and reassigns the mob's target
 * each time, to null if nothing is found.
 */
package quaroren.lategamegolems.entities.entitygoals;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.util.math.AxisAlignedBB;

public class LGGNearsetTargetLaser<T extends LivingEntity> extends TargetGoal {
	
	protected final Class<T> targetType;
	
	protected final int randomInterval;
	
	protected LivingEntity target;
	
	protected EntityPredicate targetConditions;

	public LGGNearsetTargetLaser(MobEntity mob, Class<T> targetClass, boolean mustSee) {
		this(mob, targetClass, mustSee, false);
	}

	public LGGNearsetTargetLaser(MobEntity mob, Class<T> targetClass, boolean mustSee, boolean mustReach) {
		// Defaults: a random interval of 10 and no extra predicate.
		this(mob, targetClass, 10, mustSee, mustReach, null);
	}

	public LGGNearsetTargetLaser(MobEntity mob, Class<T> targetClass, int interval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> predicate) {
		super(mob, mustSee, mustReach);
		this.targetType = targetClass;
		this.randomInterval = interval;
		this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
		// The search range comes from func_111175_f, and a non-null predicate narrows the matches
		// further.
		this.targetConditions = (new EntityPredicate()).func_221013_a(this.func_111175_f()).func_221012_a(predicate);
	}

	public boolean func_75250_a() {
		// The interval check also keeps nextInt from getting a bound of zero or less, which would
		// throw. With interval 10, about one call in ten goes on to search.
		if (this.randomInterval > 0 && this.field_75299_d.func_70681_au().nextInt(this.randomInterval) != 0) {
			return false;
		} else {
			this.findTarget();
			return this.target != null;
		}
	}

	protected AxisAlignedBB getTargetSearchArea(double targetDistance) {
		// Grows the mob's bounding box by targetDistance on x and z and by a fixed 32 on y. For
		// example, range 16 extends each side by 16 horizontally and 32 vertically.
		return this.field_75299_d.func_174813_aQ().func_72314_b(targetDistance, 32.0D, targetDistance);
	}

	protected void findTarget() {
		this.target = this.field_75299_d.field_70170_p.func_225318_b(this.targetType, this.targetConditions, this.field_75299_d, this.field_75299_d.func_226277_ct_(), this.field_75299_d.func_226280_cw_(), this.field_75299_d.func_226281_cx_(), this.getTargetSearchArea(this.func_111175_f()));
	}

	public void func_75249_e() {
		this.field_75299_d.func_70624_b(this.target);
		super.func_75249_e();
	}
	/**
	 * Counts ticks since the last re-search. Start never resets it, so a count left over from an
	 * earlier run can make the first re-search come sooner.
	 */
	int counter = 0;
	
	public void func_75246_d() {
		super.func_75246_d();
		counter ++;
		// re-acquire the nearest target every 10 ticks
		if(counter > 9) {
			// The re-search fires on the 10th increment, so it runs every 10 ticks.
			counter = 0;
			this.findTarget();
			this.field_75299_d.func_70624_b(this.target);
		}
		
	}

	/**
	 * Only replaces the stored field; the mob picks it up at the next start or re-search.
	 */
	public void setTarget(@Nullable LivingEntity newTarget) {
		this.target = newTarget;
	}
	
}
