// Stand-in for Minecraft 1.16.5's net.minecraft.entity.projectile.ProjectileItemEntity (host class), with the
// host's ThrowableEntity and ProjectileEntity folded in: a thrown item with a shooter; each tick it looks along
// its motion for a living entity (box grown by 0.3, not its shooter until it has left it) or a non-air block,
// calls func_70227_a on the first hit, then moves, turns to its heading, slows by 1% and falls by 0.03. It is
// drawn as its default item. No Forge impact event, water drag or custom item.
package net.minecraft.entity.projectile;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class ProjectileItemEntity extends Entity implements IRendersAsItem {
    private Entity owner;
    private UUID ownerId;
    private boolean leftOwner;

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) {
        super(type, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World world) {
        this(type, world);
        func_70107_b(x, y, z);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity shooter, World world) {
        this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1, shooter.func_226281_cx_(), world);
        func_212361_a(shooter);
    }

    @Override
    protected void func_70088_a() {
    }

    protected abstract Item func_213885_i();

    @Override
    public ItemStack func_184543_l() {
        return new ItemStack(func_213885_i());
    }

    public void func_212361_a(@Nullable Entity owner) {
        this.owner = owner;
        this.ownerId = owner == null ? null : owner.func_110124_au();
    }

    @Nullable
    public Entity func_234616_v_() {
        if (owner == null && ownerId != null && field_70170_p instanceof ServerWorld)
            owner = ((ServerWorld) field_70170_p).func_217461_a(ownerId);
        return owner;
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0075 * inaccuracy;
        Vector3d v = new Vector3d(x, y, z).func_72432_b().func_72441_c(field_70146_Z.nextGaussian() * spread,
                field_70146_Z.nextGaussian() * spread, field_70146_Z.nextGaussian() * spread).func_186678_a(velocity);
        func_213317_d(v);
        turnTo(v);
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
    }

    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        func_70186_c(-Math.sin(y) * Math.cos(p), -Math.sin(Math.toRadians(pitch + pitchOffset)), Math.cos(y) * Math.cos(p), velocity, inaccuracy);
        Vector3d m = shooter.func_213322_ci();
        func_213317_d(func_213322_ci().func_72441_c(m.field_72450_a, shooter.func_233570_aj_() ? 0.0 : m.field_72448_b, m.field_72449_c));
    }

    /**
     * This is empty here. Minecraft's version dispatches the hit to the entity-hit and block-hit
     * hooks.
     */
    protected void func_70227_a(RayTraceResult result) {
    }

    protected float func_70185_h() {
        return 0.03F;
    }

    private void turnTo(Vector3d v) {
        field_70177_z = (float) Math.toDegrees(Math.atan2(v.field_72450_a, v.field_72449_c));
        field_70125_A = (float) Math.toDegrees(Math.atan2(v.field_72448_b, Math.sqrt(func_213296_b(v))));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Entity shooter = func_234616_v_();
        if (!leftOwner) leftOwner = shooter == null || !shooter.func_174813_aQ().func_186662_g(1.0).func_72326_a(func_174813_aQ());
        Vector3d m = func_213322_ci();
        RayTraceResult hit = trace(m, shooter);
        if (hit != null) func_70227_a(hit);
        func_70107_b(func_226277_ct_() + m.field_72450_a, func_226278_cu_() + m.field_72448_b, func_226281_cx_() + m.field_72449_c);
        turnTo(m);
        m = m.func_186678_a(0.99);
        func_213293_j(m.field_72450_a, func_189652_ae() ? m.field_72448_b : m.field_72448_b - func_70185_h(), m.field_72449_c);
    }

    @Nullable
    private RayTraceResult trace(Vector3d m, @Nullable Entity shooter) {
        // Entities are found by sampling points every 0.1 blocks along the motion, not by
        // Minecraft's swept ray trace.
        AxisAlignedBB area = func_174813_aQ().func_72321_a(m.field_72450_a, m.field_72448_b, m.field_72449_c).func_186662_g(1.0);
        int steps = Math.max(1, (int) Math.ceil(m.func_72433_c() / 0.1));
        for (int i = 0; i <= steps; i++) {
            Vector3d p = func_213303_ch().func_178787_e(m.func_186678_a((double) i / steps));
            for (Entity e : field_70170_p.func_72839_b(this, area)) {
                if (e instanceof LivingEntity && e.func_70089_S() && !e.func_175149_v() && (leftOwner || e != shooter)
                        && e.func_174813_aQ().func_186662_g(0.3).func_72318_a(p))
                    return new EntityRayTraceResult(e, p);
            }
            BlockPos pos = new BlockPos(p.field_72450_a, p.field_72448_b, p.field_72449_c);
            // Any non-air block counts as a hit across its whole cell, while Minecraft traces the
            // block's shape.
            if (!field_70170_p.func_180495_p(pos).func_196958_f()) return new BlockRayTraceResult(p, pos, false);
        }
        return null;
    }

    @Override
    protected void func_213281_b(CompoundNBT nbt) {
        if (ownerId != null) nbt.func_186854_a("Owner", ownerId);
        nbt.func_74757_a("LeftOwner", leftOwner);
    }

    @Override
    protected void func_70037_a(CompoundNBT nbt) {
        if (nbt.func_186855_b("Owner")) ownerId = nbt.func_186857_a("Owner");
        leftOwner = nbt.func_74767_n("LeftOwner");
    }
}
