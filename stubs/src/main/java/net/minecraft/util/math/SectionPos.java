// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.SectionPos (host class): the 16-block chunk section a
// block position lies in (section coordinates as x, y, z), with its centre block.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class SectionPos extends Vector3i {
    private SectionPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static SectionPos func_218154_a(int x, int y, int z) {
        return new SectionPos(x, y, z);
    }

    public static SectionPos func_218167_a(BlockPos pos) {
        return new SectionPos(pos.func_177958_n() >> 4, pos.func_177956_o() >> 4, pos.func_177952_p() >> 4);
    }

    public BlockPos func_218160_t() {
        return new BlockPos((x << 4) + 8, (y << 4) + 8, (z << 4) + 8);
    }
}
