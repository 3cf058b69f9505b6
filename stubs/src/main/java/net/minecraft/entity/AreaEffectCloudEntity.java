// Stand-in for Minecraft 1.16.5's net.minecraft.entity.AreaEffectCloudEntity (host class): a lingering cloud that,
// after its wait time, gives its effects every 5 ticks to living entities within its radius, changing radius
// per tick and per use, until its duration runs out or it shrinks below 0.5. No per-entity reapplication
// delay, owner or potion colour; the particle is kept for drawing.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class AreaEffectCloudEntity extends Entity {
    private final List<EffectInstance> effects = new ArrayList<>();
    private IParticleData particle;
    private float radius = 3.0F, radiusOnUse, radiusPerTick;
    private int duration = 600, waitTime = 20;

    public AreaEffectCloudEntity(EntityType<? extends AreaEffectCloudEntity> type, World world) {
        super(type, world);
        field_70145_X = true;
    }

    public AreaEffectCloudEntity(World world, double x, double y, double z) {
        this(EntityType.field_200788_b, world);
        func_70107_b(x, y, z);
    }

    @Override
    protected void func_70088_a() {
    }

    public void func_195059_a(IParticleData particle) {
        this.particle = particle;
    }

    public void func_184483_a(float radius) {
        this.radius = radius;
    }

    public float func_184490_j() {
        return radius;
    }

    public void func_184495_b(float radiusOnUse) {
        this.radiusOnUse = radiusOnUse;
    }

    public void func_184487_c(float radiusPerTick) {
        this.radiusPerTick = radiusPerTick;
    }

    public void func_184485_d(int waitTime) {
        this.waitTime = waitTime;
    }

    public void func_184486_b(int duration) {
        this.duration = duration;
    }

    public int func_184489_o() {
        return duration;
    }

    public void func_184496_a(EffectInstance effect) {
        effects.add(effect);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70170_p.field_72995_K) return;
        if (field_70173_aa >= waitTime + duration) {
            func_70106_y();
            return;
        }
        if (field_70173_aa < waitTime) return;
        radius += radiusPerTick;
        if (radius < 0.5F) {
            func_70106_y();
            return;
        }
        if (field_70173_aa % 5 != 0 || effects.isEmpty()) return;
        for (LivingEntity e : field_70170_p.func_217357_a(LivingEntity.class, func_174813_aQ().func_72314_b(radius, 0.0, radius))) {
            double dx = e.func_226277_ct_() - func_226277_ct_(), dz = e.func_226281_cx_() - func_226281_cx_();
            if (dx * dx + dz * dz > radius * radius) continue;
            // The game hands instant effects to affectEntity rather than adding them, and skips
            // entities that cannot be hit with potions; this stub adds every effect to every
            // living entity in range.
            for (EffectInstance effect : effects) e.func_195064_c(new EffectInstance(effect));
            radius += radiusOnUse;
            if (radius < 0.5F) {
                func_70106_y();
                return;
            }
        }
    }

    @Override
    protected void func_70037_a(CompoundNBT nbt) {
        // Unlike the game's cloud, effects, particle and age are neither read here nor written
        // below, so a reloaded cloud has no effects.
        radius = nbt.func_74760_g("Radius");
        duration = nbt.func_74762_e("Duration");
        waitTime = nbt.func_74762_e("WaitTime");
        radiusOnUse = nbt.func_74760_g("RadiusOnUse");
        radiusPerTick = nbt.func_74760_g("RadiusPerTick");
    }

    @Override
    protected void func_213281_b(CompoundNBT nbt) {
        nbt.func_74776_a("Radius", radius);
        nbt.func_74768_a("Duration", duration);
        nbt.func_74768_a("WaitTime", waitTime);
        nbt.func_74776_a("RadiusOnUse", radiusOnUse);
        nbt.func_74776_a("RadiusPerTick", radiusPerTick);
    }
}
