/*
 * Runs a projectile that flies almost straight under slight gravity, hurts a living target it
 * overlaps and removes itself, and also dies on touching a block or after 60 ticks. shoot or
 * shootFromRotation set its motion. Each server tick then lowers the damage bonus, syncs the tick
 * count to clients, tests targets, plays a one-time fly-by sound and applies the move. It then
 * checks for block contact and spawns block particles before removal. lastMotion carries one
 * tick's motion into the next so the struck block can be found.
 */
package quaroren.lategamegolems.entities;

import java.util.List;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.fml.network.NetworkHooks;

public class BulletEntity extends Entity {

    /**
     * Tick count copied from the server each tick so clients, which skip the hit logic, can read
     * the bullet's age; it starts at 0 from defineSynchedData.
     */
    public static final DataParameter<Integer> TICKS = EntityDataManager.func_187226_a(BulletEntity.class, DataSerializers.field_187192_b);

    public BulletEntity(EntityType<?> type, World level) {
        super(type, level);
        // Starts with collision off; the server turns it back on after its first move, so only
        // that first step can pass through blocks.
        this.field_70145_X = true;
    }

    protected void func_70088_a() {
        // TICKS must be defined here with its initial 0 before the tick code can set it.
        this.func_184212_Q().func_187214_a(TICKS, 0);
    }

    /**
     * Added to the base damage of 1.0 and lowered by 0.025 per tick from tick 5 through 24, which
     * is 20 steps. Hits before tick 5 deal 1.0 and hits from tick 24 on deal 0.5. Only the server
     * changes it.
     */
    float damageBonus = 0;
    /**
     * Cleared after the first fly-by sound, so each bullet plays at most one.
     */
    boolean playSound = true;

    public void func_70071_h_() {
        if (!this.field_70170_p.func_201670_d()) {
            if (this.field_70173_aa <= 24 && this.field_70173_aa >= 5) {
                this.damageBonus -= 0.025f;
            }
            // Set before the hit loop, so the synced value matches this tick even if a hit removes
            // the bullet.
            this.func_184212_Q().func_187227_b(TICKS, this.field_70173_aa);
            Vector3d vec3 = this.func_213322_ci();
            // Targets come from the bullet's box grown by one block per side. Players are gathered
            // from a 1.5 grow only to decide the sound.
            List<LivingEntity> targets = this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(1.0D));
            List<PlayerEntity> nearbyPlayers = this.field_70170_p.func_217357_a(PlayerEntity.class, this.func_174813_aQ().func_186662_g(1.5D));

            for (LivingEntity entity : targets) {
                // A bullet removed by a hit hurts nothing more.
                if (this.field_70128_L) break;
                // Multipart targets other than the dragon. The invulnerability timer is zeroed so
                // that back-to-back bullets all register, then restored, so only this bullet's hit
                // skips it.
                if (entity.isMultipartEntity() && entity.getParts() != null && !(entity instanceof EnderDragonEntity)) {
                    int invulnerTime = entity.field_70172_ad;
                    entity.field_70172_ad = 0;
                    boolean partHit = false;
                    for (PartEntity<?> partEntity : entity.getParts()) {
                        // The hit test is widened by one block on each side, and partHit limits
                        // the damage to the first part that overlaps. The same entity can still be
                        // hit again in a later tick if the bullet is not gone by then.
                        if (partEntity.func_174813_aQ().func_72326_a(this.func_174813_aQ().func_186662_g(1D)) && !partHit) {
                            partEntity.func_70097_a(new IndirectEntityDamageSource("lgg_bullet", this, this), 1.0f + this.damageBonus);
                            partHit = true;
                        }
                    }
                    entity.field_70172_ad = invulnerTime;
                    // The move at the end of this tick still runs, so cutting motion to 1% keeps
                    // the bullet from travelling on after a hit.
                    vec3 = vec3.func_186678_a(0.01F);
                    this.func_70106_y();
                }
                // The dragon is also multipart but is handled only here. Its parts are tested
                // against a box grown by 3 blocks instead of 1, and the damage source gets an
                // extra modifying call.
                if (entity instanceof EnderDragonEntity) {
                    int invulnerTime = entity.field_70172_ad;
                    entity.field_70172_ad = 0;
                    boolean partHit = false;
                    for (PartEntity<?> partEntity : entity.getParts()) {
                        if (partEntity.func_174813_aQ().func_72326_a(this.func_174813_aQ().func_186662_g(3D)) && !partHit) {
                            partEntity.func_70097_a(new IndirectEntityDamageSource("lgg_bullet", this, this).func_94540_d(), 1.0f + this.damageBonus);
                            partHit = true;
                        }
                    }
                    entity.field_70172_ad = invulnerTime;
                    vec3 = vec3.func_186678_a(0.01F);
                    this.func_70106_y();
                }
                // Plain single-body targets. Golems, villagers and players are skipped and so
                // never stop the bullet. Multipart entities are left to the branches above, so
                // each entity takes at most one of the three paths.
                if (!(entity instanceof GolemEntity) && !(entity instanceof VillagerEntity) && !(entity instanceof PlayerEntity) && !entity.isMultipartEntity()) {
                    int invulnerTime = entity.field_70172_ad;
                    entity.field_70172_ad = 0;
                    entity.func_70097_a(new IndirectEntityDamageSource("lgg_bullet", this, this), 1.0f + damageBonus);
                    entity.field_70172_ad = invulnerTime;
                    vec3 = vec3.func_186678_a(0.01F);
                    this.func_70106_y();
                }
            }

            // Lifetime cap: the bullet is removed at tick 61 whether or not it hit anything.
            if (field_70173_aa > 60) {
                this.func_70106_y();
            }

            // Play one random fly-by sound the first time a player is near
            if (!nearbyPlayers.isEmpty() && playSound) {
                this.playSound = false;
                // nextInt(16) gives 0 to 15, so the index is 1 to 16 and each of the 16 fly-by
                // sounds is equally likely.
                int soundIndex = 1 + this.field_70146_Z.nextInt(16);

                switch (soundIndex) {
                    case 1:
                        // Volume is 1. Pitch is 1 plus 0.2 times the difference of two floats in
                        // [0,1), so it lies between about 0.8 and 1.2. The same call pattern
                        // repeats for every case.
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY1.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 2:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY2.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 3:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY3.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 4:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY4.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 5:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY5.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 6:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY6.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 7:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY7.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 8:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY8.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 9:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY9.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 10:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY10.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 11:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY11.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 12:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY12.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 13:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY13.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 14:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY14.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 15:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY15.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                    case 16:
                        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), Registration.LGG_BULLET_FLY_BY16.get(), this.func_184176_by(), 1.0F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
                        break;
                }
            }
            // Applies the possibly slowed motion with a gravity of 0.00025 per tick. After 60
            // ticks the downward speed has grown by only 0.015.
            this.func_213293_j(vec3.field_72450_a, vec3.field_72448_b - 0.00025f, vec3.field_72449_c);
            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            // From the second tick on, the move respects block collision.
            this.field_70145_X = false;
        }
        // Runs on both sides. Touching ground or a wall removes the bullet, but only the server
        // spawns particles.
        if (this.field_70122_E || this.field_70123_F) {
            if (!this.field_70170_p.func_201670_d()) {
                // Pick the block that stopped the bullet from the axis whose motion was zeroed
                BlockState blockstate = field_70170_p.func_180495_p(this.func_233580_cy_().func_177977_b());

                // Each check pairs zero motion now with nonzero motion last tick. Later checks
                // override earlier ones, so on a corner hit the order x, then z, then up decides
                // the block. A downward stop keeps the block below as the default. For example,
                // last motion (0.8, 0, 0) stopped by a wall gives x = 0 and picks the block to the
                // east (+x).
                if ((this.func_213322_ci().field_72450_a == 0) && (this.lastMotion.field_72450_a > 0)) {
                    blockstate = field_70170_p.func_180495_p(this.func_233580_cy_().func_177974_f());
                }

                if ((this.func_213322_ci().field_72450_a == 0) && (this.lastMotion.field_72450_a < 0)) {
                    blockstate = field_70170_p.func_180495_p(this.func_233580_cy_().func_177976_e());
                }

                if ((this.func_213322_ci().field_72449_c == 0) && (this.lastMotion.field_72449_c > 0)) {
                    blockstate = field_70170_p.func_180495_p(this.func_233580_cy_().func_177968_d());
                }

                if ((this.func_213322_ci().field_72449_c == 0) && (this.lastMotion.field_72449_c < 0)) {
                    blockstate = field_70170_p.func_180495_p(this.func_233580_cy_().func_177978_c());
                }

                if ((this.func_213322_ci().field_72448_b == 0) && (this.lastMotion.field_72448_b > 0)) {
                    blockstate = field_70170_p.func_180495_p(this.func_233580_cy_().func_177984_a());
                }

                // Air yields no particles. Otherwise six block particles are sent, with a random
                // spread of 0.5 to 1.5 per axis and speed 0.16. The ServerWorld cast relies on
                // this being inside the server-only branch.
                if (!blockstate.func_196958_f()) {
                    ((ServerWorld) this.field_70170_p).func_195598_a(new BlockParticleData(ParticleTypes.field_197611_d, blockstate).setPos(this.func_233580_cy_()), this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 6, this.field_70146_Z.nextFloat() + 0.5D, this.field_70146_Z.nextFloat() + 0.5D, this.field_70146_Z.nextFloat() + 0.5D, 0.16f);
                }
            }
            this.func_70106_y();
        }
        // Stored after the collision check, so next tick compares against this tick's final
        // motion.
        lastMotion = this.func_213322_ci();
        super.func_70071_h_();
    }

    /**
     * No extra state is written or read, so the damage bonus and sound flag return to their
     * defaults if the bullet is loaded again.
     */
    protected void func_70037_a(CompoundNBT compound) {
    }

    protected void func_213281_b(CompoundNBT compound) {
    }

    /**
     * Normalizes the direction, adds Gaussian noise of 0.0075 times inaccuracy per axis, then
     * scales by velocity. Yaw and pitch come from atan2 in degrees. For example, direction (0,0,1)
     * with no inaccuracy and velocity 3 gives motion (0,0,3), yaw 0 and pitch 0. The previous
     * rotation is set to match so the first frame does not turn.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * 0.0075F * inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075F * inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075F * inaccuracy).func_186678_a(velocity);
        this.func_213317_d(vector3d);
        float horizontalDistance = MathHelper.func_76133_a(func_213296_b(vector3d));
        this.field_70177_z = (float) (MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (180F / (float) Math.PI));
        this.field_70125_A = (float) (MathHelper.func_181159_b(vector3d.field_72448_b, horizontalDistance) * (180F / (float) Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    public void shootFromRotation(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        // Turns pitch and yaw in degrees into a unit direction, with pitchOffset tilting only the
        // vertical part. For example, pitch 0 and yaw 90 give (-1, 0, 0).
        float xDir = -MathHelper.func_76126_a(yaw * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float) Math.PI / 180F));
        float yDir = -MathHelper.func_76126_a((pitch + pitchOffset) * ((float) Math.PI / 180F));
        float zDir = MathHelper.func_76134_b(yaw * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float) Math.PI / 180F));
        this.shoot(xDir, yDir, zDir, velocity, inaccuracy);
        Vector3d vector3d = shooter.func_213322_ci();
        // Adds the shooter's motion to the bullet, dropping its vertical part while the shooter is
        // on the ground.
        this.func_213317_d(this.func_213322_ci().func_72441_c(vector3d.field_72450_a, shooter.func_233570_aj_() ? 0.0D : vector3d.field_72448_b, vector3d.field_72449_c));
    }

    // Motion of the previous tick
    Vector3d lastMotion = Vector3d.field_186680_a;
    /**
     * Random value from 1 to 6, picked each time the bullet is added to a world; it is neither
     * synced through TICKS nor saved.
     */
    public int flashIndex = 1;

    @Override
    public SoundCategory func_184176_by() {
        // The fly-by sounds in the tick are played in this category.
        return SoundCategory.NEUTRAL;
    }

    @Override
    public void onAddedToWorld() {
        this.flashIndex = 1 + this.field_70146_Z.nextInt(6);
        super.onAddedToWorld();
    }

    @Override
    public IPacket<?> func_213297_N() {
        // A custom entity needs this spawn packet to appear on clients.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
