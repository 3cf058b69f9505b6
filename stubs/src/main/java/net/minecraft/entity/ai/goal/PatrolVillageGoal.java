// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.PatrolVillageGoal (host class): inside a
// village, now and then walks to a random spot that is itself in the village. Villager and point-of-interest
// preferences are left out.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class PatrolVillageGoal extends RandomWalkingGoal {
    public PatrolVillageGoal(CreatureEntity creature, double speed) {
        super(creature, speed, 240, false);
    }

    @Nullable
    protected Vector3d func_190864_f() {
        ServerWorld world = (ServerWorld) this.field_75457_a.field_70170_p;
        // Outside a village: null here; the host heads toward a village.
        if (!world.func_217483_b_(this.field_75457_a.func_233580_cy_())) {
            return null;
        }
        for (int i = 0; i < 10; i++) {
            Vector3d v = RandomPositionGenerator.func_75463_a(this.field_75457_a, 10, 7);
            if (v != null && world.func_217483_b_(new BlockPos(v.field_72450_a, v.field_72448_b, v.field_72449_c))) {
                return v;
            }
        }
        return null;
    }
}
