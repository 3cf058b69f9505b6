// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.brain.BrainUtil (host class): only the search for
// the section nearest a village; the rest of the brain helpers are left out.
package net.minecraft.entity.ai.brain;

import net.minecraft.util.math.SectionPos;
import net.minecraft.world.server.ServerWorld;

public class BrainUtil {
    public static SectionPos func_220617_a(ServerWorld world, SectionPos center, int radius) {
        SectionPos best = center;
        int bestDistance = world.func_217486_a(center);
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    SectionPos s = SectionPos.func_218154_a(center.func_177958_n() + dx, center.func_177956_o() + dy, center.func_177952_p() + dz);
                    int d = world.func_217486_a(s);
                    if (d < bestDistance) {
                        best = s;
                        bestDistance = d;
                    }
                }
            }
        }
        return best;
    }
}
