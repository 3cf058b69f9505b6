// Stand-in for Minecraft 1.16.5's net.minecraft.world.World (host class): a dimension holding entities (by id)
// and a block map (default air) with the tile entities of its blocks; it answers entity queries, ticks
// entities (one added while they tick joins after them) and tile entities, and records sounds, particles, entity events and explosions in public lists.
// Chunks, lighting, block updates and networking are left out.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public abstract class World implements IWorldReader {
    public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("dimension"), new ResourceLocation("overworld"));
    public static final RegistryKey<World> field_234919_h_ = new RegistryKey<>(new ResourceLocation("dimension"), new ResourceLocation("the_nether"));
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final RegistryKey<World> dimension;
    private final GameRules gameRules = new GameRules();
    private long gameTime;
    protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
    final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final List<Entity> pendingAdds = new ArrayList<>();
    private boolean tickingEntities;

    protected World(RegistryKey<World> dimension, boolean isRemote) {
        this.dimension = dimension;
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return this.field_72995_K;
    }

    public Random func_201674_k() {
        return this.field_73012_v;
    }

    public RegistryKey<World> func_234923_W_() {
        return this.dimension;
    }

    public GameRules func_82736_K() {
        return this.gameRules;
    }

    public long func_82737_E() {
        return this.gameTime;
    }

    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        ++this.gameTime;
        this.tickingEntities = true;
        try {
            for (Entity e : new ArrayList<>(this.entities.values())) {
                if (!e.field_70128_L) {
                    ++e.field_70173_aa;
                    e.func_70071_h_();
                    chunkCheck(e);
                }
                if (e.field_70128_L) {
                    this.func_217467_h(e);
                }
            }
        } finally {
            this.tickingEntities = false;
            for (Entity e : new ArrayList<>(this.pendingAdds)) this.func_217376_c(e);
            this.pendingAdds.clear();
        }
        for (Map.Entry<BlockPos, TileEntity> t : new ArrayList<>(this.tileEntities.entrySet())) {
            if (t.getValue() instanceof ITickableTileEntity && this.tileEntities.get(t.getKey()) == t.getValue()) {
                ((ITickableTileEntity) t.getValue()).func_73660_a();
            }
        }
    }

    private static void chunkCheck(Entity e) {
        e.field_70176_ah = MathHelper.func_76128_c(e.func_226277_ct_()) >> 4;
        e.field_70162_ai = MathHelper.func_76128_c(e.func_226278_cu_()) >> 4;
        e.field_70164_aj = MathHelper.func_76128_c(e.func_226281_cx_()) >> 4;
    }

    public boolean func_217376_c(Entity entity) {
        if (entity.field_70128_L || this.entities.containsKey(entity.func_145782_y())) {
            return false;
        }
        if (this.tickingEntities) return this.pendingAdds.contains(entity) || this.pendingAdds.add(entity);
        this.entities.put(entity.func_145782_y(), entity);
        chunkCheck(entity);
        entity.onAddedToWorld();
        return true;
    }

    public void func_217467_h(Entity entity) {
        entity.func_70106_y();
        if (this.entities.remove(entity.func_145782_y(), entity)) {
            entity.onRemovedFromWorld();
        }
    }

    @Nullable
    public Entity func_73045_a(int id) {
        return this.entities.get(id);
    }

    @Nullable
    public PlayerEntity func_217371_b(UUID uuid) {
        return (PlayerEntity) this.entities.values().stream().filter(e -> e instanceof PlayerEntity && !e.field_70128_L && e.func_110124_au().equals(uuid)).findFirst().orElse(null);
    }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        // Minecraft leaves spectating players out of this query and the one below, but this stub
        // returns them too.
        return this.func_175647_a(Entity.class, box, e -> e != except);
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        return this.func_175647_a(clazz, box, null);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity e : this.entities.values()) {
            if (!e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test(clazz.cast(e)))) {
                list.add(clazz.cast(e));
            }
        }
        return list;
    }

    public <T extends LivingEntity> List<T> func_217374_a(Class<? extends T> clazz, EntityPredicate predicate, LivingEntity searcher, AxisAlignedBB box) {
        return this.<T>func_175647_a(clazz, box, e -> predicate.func_221015_a(searcher, e));
    }

    @Nullable
    public <T extends LivingEntity> T func_225318_b(Class<? extends T> clazz, EntityPredicate predicate, @Nullable LivingEntity searcher, double x, double y, double z, AxisAlignedBB box) {
        return this.<T>func_175647_a(clazz, box, e -> e != searcher && predicate.func_221015_a(searcher, e)).stream()
                .min(Comparator.comparingDouble(e -> e.func_70092_e(x, y, z))).orElse(null);
    }

    /**
     * In Minecraft, a position outside the build height reads as void air. Here every unset
     * position, at any height, reads as plain air.
     */
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = this.blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return this.tileEntities.get(pos);
    }

    /**
     * Minecraft returns false when the state is unchanged or out of height. This stub always
     * returns true, ignores flags, and replaces the tile entity even when the same block is set
     * again.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        pos = pos.func_185334_h();
        this.tileEntities.remove(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) {
            this.blocks.remove(pos);
        } else {
            this.blocks.put(pos, state);
        }
        if (state.func_177230_c() instanceof ITileEntityProvider) {
            TileEntity te = ((ITileEntityProvider) state.func_177230_c()).func_196283_a_(this);
            if (te != null) {
                te.func_226984_a_(this, pos);
                this.tileEntities.put(pos, te);
            }
        }
        return true;
    }

    public boolean func_241211_a_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        return this.func_180501_a(pos, state, flags);
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return this.func_180501_a(pos, state, 3);
    }

    /**
     * Minecraft leaves the fluid of a waterlogged block in place and puts isMoving into its flags.
     * Here the block always becomes air and isMoving is ignored.
     */
    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        return this.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        this.sounds.add(new Sound(player, x, y, z, sound, category, volume, pitch));
    }

    public void func_195594_a(IParticleData data, double x, double y, double z, double dx, double dy, double dz) {
        this.func_195590_a(data, false, x, y, z, dx, dy, dz);
    }

    public void func_195590_a(IParticleData data, boolean force, double x, double y, double z, double dx, double dy, double dz) {
        this.particles.add(new Particle(data, x, y, z, dx, dy, dz, 1, 0.0D));
    }

    public void func_72960_a(Entity entity, byte id) {
        this.entityEvents.add(new EntityEvent(entity, id));
    }

    public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, mode);
        // Minecraft runs the explosion on either side and then its second step (sounds, particles,
        // drops). Here a client world only records the explosion, with nothing hurt or removed.
        if (!this.field_72995_K) {
            explosion.func_77278_a();
        }
        this.explosions.add(explosion);
        return explosion;
    }

    public record Sound(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public record Particle(IParticleData data, double x, double y, double z, double dx, double dy, double dz, int count, double speed) {
    }

    public record EntityEvent(Entity entity, byte id) {
    }
}
