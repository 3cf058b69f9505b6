// Stand-in for Minecraft 1.16.5's net.minecraft.world.Explosion (host class): an explosion at a point; it
// hurts and pushes entities within twice its size (no block shielding) and, unless Mode.NONE, removes the
// blocks within its size. Fire, drops, sounds and Forge's explosion events are left out.
package net.minecraft.world;

import java.util.ArrayList;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class Explosion {
    public final World world;
    @Nullable
    public final Entity exploder;
    public final double x;
    public final double y;
    public final double z;
    public final float size;
    public final Mode mode;

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, Mode mode) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.mode = mode;
    }

    public void func_77278_a() {
        double r = this.size * 2.0D;
        Vector3d center = new Vector3d(this.x, this.y, this.z);
        for (Entity e : this.world.func_72839_b(this.exploder, new AxisAlignedBB(this.x - r, this.y - r, this.z - r, this.x + r, this.y + r, this.z + r))) {
            double d = Math.sqrt(e.func_70092_e(this.x, this.y, this.z)) / r;
            if (d > 1.0D) {
                continue;
            }
            double impact = 1.0D - d;
            e.func_70097_a(DamageSource.func_94539_a(this), (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * r + 1.0D)));
            Vector3d push = e.func_213303_ch().func_178788_d(center);
            double len = push.func_72433_c();
            if (len > 1.0E-4D) {
                e.func_213317_d(e.func_213322_ci().func_178787_e(push.func_186678_a(impact / len)));
            }
        }
        // Minecraft only gathers the affected blocks in this step, using rays that lose strength,
        // and removes them in a second explosion step. This stub removes every stored block within
        // size of the centre at once, by straight distance.
        if (this.mode != Mode.NONE) {
            for (BlockPos p : new ArrayList<>(this.world.blocks.keySet())) {
                if (center.func_72436_e(Vector3d.func_237489_a_(p)) <= (double) (this.size * this.size)) {
                    this.world.func_217377_a(p, false);
                }
            }
        }
    }

    public enum Mode {
        NONE, BREAK, DESTROY
    }
}
