/*
 * A thrown projectile that carries a list of teleporter UUIDs and, when its hit handler runs,
 * brings every LGGEntity whose teleporter UUID matches one of them to where the projectile is. A
 * caller stores the list with setEntityUUIDList before the hit. The handler then scans the
 * entities of every ServerWorld returned by func_212370_w. For each match it builds a replacement
 * LGGEntity in the pearl's own world, copies the old golem's inventory and stored values onto it,
 * removes the old golem and adds the copy. The pearl then removes itself, and a per-tick override
 * draws a small particle cluster around it.
 */
package quaroren.lategamegolems.entities;

import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.world.ForgeChunkManager;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class LGGThrowTeleport extends ProjectileItemEntity {

    /**
     * Takes the entity type as a parameter, while the other two constructors always use the
     * registered LGG_ENDER_PEARL_ENTITY type.
     */
    public LGGThrowTeleport(EntityType<? extends LGGThrowTeleport> type, World world) {
        super(type, world);
    }

    // We need these constructors since some code will pass these parameters to our
    // projectile
    public LGGThrowTeleport(World pLevel, LivingEntity pShooter) {
        super(Registration.LGG_ENDER_PEARL_ENTITY.get(), pShooter, pLevel);

    }

    @OnlyIn(Dist.CLIENT)
    public LGGThrowTeleport(World pLevel, double pX, double pY, double pZ) {
        super(Registration.LGG_ENDER_PEARL_ENTITY.get(), pX, pY, pZ, pLevel);
    }

    @Override
    protected Item func_213885_i() {
        // Supplies the registered LGG_ENDER_PEARL_PROJECTILE item to the base class.
        return Registration.LGG_ENDER_PEARL_PROJECTILE.get();
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Forge's NetworkHooks packet carries the registered type, so a client can create this
        // modded entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // teleporter UUIDs of the golems to bring to where this pearl lands
    private List<UUID> entityList = null;

    /**
     * Keeps the caller's list reference as given; with null, the default, the pearl teleports
     * nothing but is still removed.
     */
    public void setEntityUUIDList(List<UUID> entityListIn) {
        this.entityList = entityListIn;
    }

    public List<UUID> getEntityUUIDList() {
        return this.entityList;
    }

    @Override
    public CommandSource func_195051_bN() {
        return super.func_195051_bN();
    }

    @Override
    protected void func_70227_a(RayTraceResult rayTraceResult) {
        super.func_70227_a(rayTraceResult);
        // 32 particles at the pearl's x and z, with y raised by a random amount in [0, 2) and
        // Gaussian random x and z arguments.
        for (int i = 0; i < 32; ++i) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J, this.func_226277_ct_(),
                    this.func_226278_cu_() + this.field_70146_Z.nextDouble() * 2.0D, this.func_226281_cx_(),
                    this.field_70146_Z.nextGaussian(), 0.0D, this.field_70146_Z.nextGaussian());
        }

        // Golem replacement and the pearl's removal happen only when field_72995_K is false;
        // otherwise the method ends after the particles.
        if (!this.field_70170_p.field_72995_K) {
            @SuppressWarnings("resource")
            MinecraftServer minecraftserver = ServerLifecycleHooks.getCurrentServer();
            List<UUID> oldUUIDs = getEntityUUIDList();
            if (oldUUIDs != null) {
                if (minecraftserver != null) {
                    // Each UUID causes a full scan of every world, so 2 UUIDs and 3 worlds walk
                    // the entity streams 6 times.
                    for (UUID teleporterUUID : oldUUIDs) {
                        for (ServerWorld world : minecraftserver.func_212370_w()) {
                            Stream<Entity> golems = world.getEntities()
                                    .filter(candidate -> (candidate instanceof LGGEntity));
                            // replace every golem bound to this teleporter with a copy at the landing spot
                            golems.forEach((found) -> {
                                LGGEntity oldLggEntity = (LGGEntity) found;
                                // Golems with no teleporter UUID are skipped, which also keeps
                                // equals from being called on null.
                                if (oldLggEntity.getTeleporterUUID() != null) {
                                    if (oldLggEntity.getTeleporterUUID().equals(teleporterUUID)) {
                                        // The copy is built in the pearl's world, not in the
                                        // world it was found in, so golems from other
                                        // dimensions end up in the pearl's dimension.
                                        LGGEntity lggEntity = new LGGEntity(Registration.LGG_ENTITY.get(),
                                                this.field_70170_p);
                                        // Slot i of the old inventory goes to slot i of the new
                                        // one, for as many slots as the old inventory reports.
                                        for (int i = 0; i < oldLggEntity.inventory.getSlots(); ++i) {
                                            lggEntity.inventory.setStackInSlot(i,
                                                    oldLggEntity.inventory.getStackInSlot(i));
                                        }
                                        // The name is carried over only when func_145818_k_ is
                                        // true for the old golem.
                                        if (oldLggEntity.func_145818_k_()) {
                                            lggEntity.func_200203_b(oldLggEntity.func_200200_C_());
                                        }
                                        // Uses the world the old golem was found in, with the old
                                        // golem as owner and add set to false, which releases the
                                        // forced-chunk entry it held at those chunk coordinates.
                                        ForgeChunkManager.forceChunk(world, "lategamegolems", oldLggEntity,
                                                oldLggEntity.field_70176_ah, oldLggEntity.field_70164_aj, false,
                                                false);
                                        lggEntity.func_70606_j(oldLggEntity.func_110143_aJ());
                                        // The copy is placed at the pearl's current position, not
                                        // at the old golem's position.
                                        lggEntity.func_70107_b(func_213303_ch().field_72450_a,
                                                func_213303_ch().field_72448_b, func_213303_ch().field_72449_c);
                                        // The copy's current dimension is taken from the old
                                        // golem's teleport dimension and title, not from the old
                                        // golem's current dimension.
                                        lggEntity.setCurrentDimensionName(oldLggEntity.getTeleportDimension(),
                                                oldLggEntity.getTeleportDimensionTitle());
                                        lggEntity.setTeleportPos(oldLggEntity.getTeleportPos());
                                        lggEntity.setSelfRepairCooldown(oldLggEntity.getSelfRepairCooldown());
                                        lggEntity.setTrackedGolem(oldLggEntity.getTrackedGolem());
                                        lggEntity.setOwnerUUID(oldLggEntity.getOwnerUUID());
                                        // Equal to the old golem's value, since only golems
                                        // matching teleporterUUID reach this point.
                                        lggEntity.setTeleporterUUID(teleporterUUID);
                                        // The old golem is removed before its copy is added to the
                                        // pearl's world.
                                        oldLggEntity.func_70106_y();
                                        this.field_70170_p.func_217376_c(lggEntity);
                                    }
                                }
                            }); // golems.forEach()
                        } // for ServerWorld world
                    } // for UUID teleporterUUID
                } // if minecraftserver exists
            } // if oldUUIDs exist
            // Runs even when the list or the server is null, so the pearl never survives this
            // branch.
            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() { // add particle trail
        super.func_70071_h_();
        // Each tick while func_201670_d is true, eight zero-speed particles are spawned: two at
        // the pearl's position and one 0.05 away along each of +x, -x, +y, -y, +z and -z.
        if (this.field_70170_p.func_201670_d()) {
            this.field_70170_p.func_195590_a(ParticleTypes.field_197599_J, true, this.func_213303_ch().field_72450_a,
                    this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c, 0.0D, 0.0D, 0.0D);
            this.field_70170_p.func_195590_a(ParticleTypes.field_197599_J, true, this.func_213303_ch().field_72450_a,
                    this.func_213303_ch().field_72448_b + 0.05F, this.func_213303_ch().field_72449_c, 0.0D,
                    0.0D, 0.0D);
            this.field_70170_p.func_195590_a(ParticleTypes.field_197599_J, true, this.func_213303_ch().field_72450_a,
                    this.func_213303_ch().field_72448_b - 0.05F, this.func_213303_ch().field_72449_c, 0.0D,
                    0.0D, 0.0D);

            this.field_70170_p.func_195590_a(ParticleTypes.field_197599_J, true,
                    this.func_213303_ch().field_72450_a + 0.05F, this.func_213303_ch().field_72448_b,
                    this.func_213303_ch().field_72449_c, 0.0D, 0.0D, 0.0D);
            this.field_70170_p.func_195590_a(ParticleTypes.field_197599_J, true,
                    this.func_213303_ch().field_72450_a - 0.05F, this.func_213303_ch().field_72448_b,
                    this.func_213303_ch().field_72449_c, 0.0D, 0.0D, 0.0D);

            this.field_70170_p.func_195590_a(ParticleTypes.field_197599_J, true, this.func_213303_ch().field_72450_a,
                    this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c + 0.05F, 0.0D,
                    0.0D, 0.0D);
            this.field_70170_p.func_195590_a(ParticleTypes.field_197599_J, true, this.func_213303_ch().field_72450_a,
                    this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c - 0.05F, 0.0D,
                    0.0D, 0.0D);
            // A second particle at the exact centre, so that point gets two per tick.
            this.field_70170_p.func_195590_a(ParticleTypes.field_197599_J, true, this.func_213303_ch().field_72450_a,
                    this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c, 0.0D, 0.0D,
                    0.0D);
        }
    }
}
