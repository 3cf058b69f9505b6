// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.controller.LookController (host class): turns a
// mob's head yaw and pitch toward a wanted point, at most deltaYaw/deltaPitch degrees per tick.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class LookController {
    private final MobEntity mob;
    private float deltaYaw;
    private float deltaPitch;
    private boolean looking;
    private double x;
    private double y;
    private double z;

    public LookController(MobEntity mob) {
        this.mob = mob;
    }

    public void func_75651_a(Entity target, float deltaYaw, float deltaPitch) {
        this.func_75650_a(target.func_226277_ct_(), target.func_226280_cw_(), target.func_226281_cx_(), deltaYaw, deltaPitch);
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.deltaYaw = deltaYaw;
        this.deltaPitch = deltaPitch;
        this.looking = true;
    }

    public void func_75649_a() {
        // With no look asked this tick the stub only returns, whereas vanilla also turns the head
        // yaw back toward the body's yaw, at most 10 degrees a tick.
        if (!this.looking) {
            return;
        }
        this.looking = false;
        double dx = this.x - this.mob.func_226277_ct_();
        double dy = this.y - this.mob.func_226280_cw_();
        double dz = this.z - this.mob.func_226281_cx_();
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        this.mob.field_70759_as = turn(this.mob.field_70759_as, yaw, this.deltaYaw);
        this.mob.field_70125_A = turn(this.mob.field_70125_A, pitch, this.deltaPitch);
    }

    private static float turn(float from, float to, float max) {
        return from + MathHelper.func_76131_a(MathHelper.func_76142_g(to - from), -max, max);
    }
}
