// Stand-in for Minecraft 1.16.5's net.minecraft.pathfinding.PathNavigator (host class): walks a mob in a
// straight line to each point of its path, speed x the movement speed attribute blocks per tick. Paths are
// one point at the goal block (no real path finding, no obstacle avoidance, no climbing).
package net.minecraft.pathfinding;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class PathNavigator {
    private final MobEntity mob;
    @Nullable
    private Path path;
    private double speed;

    public PathNavigator(MobEntity mob, World world) {
        this.mob = mob;
    }

    @Nullable
    public Path func_179680_a(BlockPos pos, int accuracy) {
        // Always one point at the goal block and never null here, whereas the host's path finder
        // can return null when it finds no path.
        return new Path(List.of(new PathPoint(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())));
    }

    @Nullable
    public Path func_75494_a(Entity entity, int accuracy) {
        return this.func_179680_a(entity.func_233580_cy_(), accuracy);
    }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        return this.func_75484_a(this.func_179680_a(new BlockPos(x, y, z), 1), speed);
    }

    public boolean func_75497_a(Entity entity, double speed) {
        return this.func_75484_a(this.func_75494_a(entity, 1), speed);
    }

    public boolean func_75484_a(@Nullable Path path, double speed) {
        this.path = path;
        this.speed = speed;
        return path != null;
    }

    @Nullable
    public Path func_75505_d() {
        return this.path;
    }

    public boolean func_75500_f() {
        return this.path == null || this.path.func_75879_b();
    }

    public void func_75499_g() {
        this.path = null;
    }

    public void func_75501_e() {
        if (this.func_75500_f()) {
            return;
        }
        MobEntity mob = this.mob;
        PathPoint p = this.path.func_237225_h_();
        double dx = p.field_75839_a + 0.5D - mob.func_226277_ct_();
        double dz = p.field_75838_c + 0.5D - mob.func_226281_cx_();
        double dist = Math.sqrt(dx * dx + dz * dz);
        double step = this.speed * mob.func_233637_b_(Attributes.field_233821_d_);
        if (dist > 1.0E-4D) {
            double k = Math.min(step, dist) / dist;
            // Moves the mob itself along x and z only and turns it to face the point; in the host
            // the navigator hands the point to the mob's move control instead.
            mob.func_213315_a(MoverType.SELF, new Vector3d(dx * k, 0.0D, dz * k));
            mob.field_70177_z = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            mob.field_70761_aq = mob.field_70177_z;
        }
        if (dist <= Math.max(step, 0.5D)) {
            this.path.func_75875_a();
        }
    }
}
