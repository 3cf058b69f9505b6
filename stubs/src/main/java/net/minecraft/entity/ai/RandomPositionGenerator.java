// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.RandomPositionGenerator (host class): picks a
// random spot within xz blocks around a creature, at its own height (the stand-in's worlds are flat ground);
// path weights and terrain checks are left out.
package net.minecraft.entity.ai;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomPositionGenerator {
    @Nullable
    public static Vector3d func_75463_a(CreatureEntity creature, int xz, int y) {
        return find(creature, xz, null);
    }

    @Nullable
    public static Vector3d func_75464_a(CreatureEntity creature, int xz, int y, Vector3d target) {
        return find(creature, xz, target.func_178788_d(creature.func_213303_ch()));
    }

    @Nullable
    private static Vector3d find(CreatureEntity creature, int xz, @Nullable Vector3d towards) {
        Random random = creature.func_70681_au();
        for (int i = 0; i < 10; i++) {
            int dx = random.nextInt(2 * xz + 1) - xz;
            int dz = random.nextInt(2 * xz + 1) - xz;
            if ((dx != 0 || dz != 0) && (towards == null || dx * towards.field_72450_a + dz * towards.field_72449_c > 0.0D)) {
                return new Vector3d(Math.floor(creature.func_226277_ct_()) + dx + 0.5D, creature.func_226278_cu_(), Math.floor(creature.func_226281_cx_()) + dz + 0.5D);
            }
        }
        return null;
    }
}
