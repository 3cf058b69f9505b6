/*
 * Random-walk goal that only starts when the server world's func_217483_b_ check is false at the
 * creature's block position. It then heads toward a section picked by BrainUtil within 16 sections
 * of the current one. When that pick gives back the current section, no position is produced and
 * no walk happens.
 */
package quaroren.lategamegolems.entities.entitygoals;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.brain.BrainUtil;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.SectionPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class LGGReturnToVillageGoal extends RandomWalkingGoal {

	public LGGReturnToVillageGoal(CreatureEntity creature, double speedModifier, boolean checkNoActionTime) {
		// 10 is the walk interval passed to the parent goal.
		super(creature, speedModifier, 10, checkNoActionTime);
	}

	public boolean func_75250_a() {
		// The cast requires a ServerWorld, so this goal may only run on the server side.
		ServerWorld serverworld = (ServerWorld)this.field_75457_a.field_70170_p;
		BlockPos blockpos = this.field_75457_a.func_233580_cy_();
		return serverworld.func_217483_b_(blockpos) ? false : super.func_75250_a();
	}

	@Nullable
	protected Vector3d func_190864_f() {
		ServerWorld serverworld = (ServerWorld)this.field_75457_a.field_70170_p;
		BlockPos blockpos = this.field_75457_a.func_233580_cy_();
		SectionPos sectionpos = SectionPos.func_218167_a(blockpos);
		SectionPos targetSection = BrainUtil.func_220617_a(serverworld, sectionpos, 16);
		// The sections are compared by reference. Otherwise a position is sought with range
		// arguments 10 and 7, toward a point taken from the chosen section.
		return targetSection != sectionpos ? RandomPositionGenerator.func_75464_a(this.field_75457_a, 10, 7, Vector3d.func_237492_c_(targetSection.func_218160_t())) : null;
	}

}
