// Stand-in for Minecraft 1.16.5's net.minecraft.entity.Entity (host class): type, world, id, UUID, position
// and previous position, rotation, motion, a box from the type's size, a data manager, custom name, pose,
// burning, removal, pushing, following a server entity (as its client copy), and moving with collision against
// non-air blocks taken as full cubes. NBT writes and reads position, motion, rotation, UUID and custom name, then the subclass's part (func_70039_c adds the type's id); below y -64 it is removed.
// No riding, teams, fluids, portals or networking (the world ticks it and counts ticksExisted).
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.entity.PartEntity;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final EntityType<?> type;
    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    public int field_70173_aa;
    public int field_70172_ad;
    public boolean field_70128_L;
    public boolean field_70145_X;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public double field_70169_q, field_70167_r, field_70166_s;
    public int field_70176_ah, field_70162_ai, field_70164_aj;
    private Vector3d pos = Vector3d.field_186680_a;
    private Vector3d motion = Vector3d.field_186680_a;
    private AxisAlignedBB box;
    private EntitySize size;
    private Pose pose = Pose.STANDING;
    private ITextComponent customName;
    private boolean silent, noGravity, invisible;
    private int fire;
    private float distanceWalked, nextStepDistance = 1.0F;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.size = type.func_220334_j();
        this.field_70180_af = new EntityDataManager(this);
        this.func_70107_b(0.0, 0.0, 0.0);
        this.func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(CompoundNBT nbt);

    protected abstract void func_213281_b(CompoundNBT nbt);

    public EntityType<?> func_200600_R() {
        return type;
    }

    public int func_145782_y() {
        return id;
    }

    public void func_145769_d(int id) {
        this.id = id;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public void func_184221_a(UUID uuid) {
        this.uuid = uuid;
    }

    public EntityDataManager func_184212_Q() {
        return field_70180_af;
    }

    /**
     * Empty here, while the game's version recomputes the size when the synced pose changes; here
     * pose is a plain field and setting it never resizes.
     */
    public void func_184206_a(DataParameter<?> key) {
    }

    /**
     * Gives null, whereas the game's method is abstract and each entity builds its own spawn
     * packet.
     */
    public IPacket<?> func_213297_N() {
        return null;
    }

    public void onAddedToWorld() {
    }

    public void onRemovedFromWorld() {
    }

    public boolean isMultipartEntity() {
        return false;
    }

    @Nullable
    public PartEntity<?>[] getParts() {
        return null;
    }

    public void func_70071_h_() {
        func_70030_z();
    }

    public void func_70030_z() {
        field_70169_q = pos.field_72450_a;
        field_70167_r = pos.field_72448_b;
        field_70166_s = pos.field_72449_c;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        if (pos.field_72448_b < -64.0) func_70106_y();
        if (!field_70170_p.field_72995_K && fire > 0) {
            if (func_230279_az_()) {
                fire = Math.max(0, fire - 4);
            } else {
                if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
                --fire;
            }
        }
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * Empty here; the game runs the enchantment hooks of both sides, such as thorns.
     */
    protected void func_174815_a(LivingEntity attacker, Entity target) {
    }

    public void func_70103_a(byte id) {
    }

    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    public void func_145747_a(ITextComponent message, UUID sender) {
    }

    public CommandSource func_195051_bN() {
        return new CommandSource(this);
    }

    public boolean func_175149_v() {
        return false;
    }

    @Nullable
    public Entity func_184187_bx() {
        return null;
    }

    public boolean func_184218_aH() {
        return func_184187_bx() != null;
    }

    public boolean func_230279_az_() {
        return type.func_220338_c();
    }

    public void func_241209_g_(int ticks) {
        fire = ticks;
    }

    /**
     * silent, noGravity and invisible are never assigned in this stub, so these three getters
     * always give false; the game keeps them as synced flags with setters.
     */
    public boolean func_174814_R() {
        return silent;
    }

    public boolean func_189652_ae() {
        return noGravity;
    }

    public boolean func_82150_aj() {
        return invisible;
    }

    public void func_213301_b(Pose pose) {
        this.pose = pose;
    }

    /**
     * The game's version only sets a synced sneaking flag and leaves the pose to later updates;
     * here the pose changes at once, so func_213453_ef follows it immediately.
     */
    public void func_226284_e_(boolean sneaking) {
        func_213301_b(sneaking ? Pose.CROUCHING : Pose.STANDING);
    }

    public boolean func_213453_ef() {
        return pose == Pose.CROUCHING;
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (!func_174814_R())
            field_70170_p.func_184148_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), sound, func_184176_by(), volume, pitch);
    }

    /**
     * Empty here; the game plays the step sound of the block.
     */
    protected void func_180429_a(BlockPos pos, BlockState state) {
    }

    public boolean func_145818_k_() {
        return customName != null;
    }

    public void func_200203_b(@Nullable ITextComponent name) {
        customName = name;
    }

    public ITextComponent func_200200_C_() {
        return customName != null ? customName : new TranslationTextComponent(type.func_210760_d());
    }

    public ITextComponent func_145748_c_() {
        return func_200200_C_();
    }

    public EntitySize func_213305_a(Pose pose) {
        return type.func_220334_j();
    }

    public void func_213323_x_() {
        size = func_213305_a(pose);
        box = size.func_242285_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
    }

    public float func_213311_cf() {
        return size.field_220315_a;
    }

    public float func_213302_cg() {
        return size.field_220316_b;
    }

    public AxisAlignedBB func_174813_aQ() {
        return box;
    }

    public double func_226277_ct_() {
        return pos.field_72450_a;
    }

    public double func_226278_cu_() {
        return pos.field_72448_b;
    }

    public double func_226281_cx_() {
        return pos.field_72449_c;
    }

    /**
     * Eye height is fixed at 0.85 of the height; the game takes it from an overridable per-pose
     * method that only defaults to this.
     */
    public double func_226280_cw_() {
        return pos.field_72448_b + size.field_220316_b * 0.85F;
    }

    public double func_226279_cv_() {
        return pos.field_72448_b + size.field_220316_b * field_70146_Z.nextDouble();
    }

    public double func_226282_d_(double scale) {
        return pos.field_72450_a + size.field_220315_a * (2.0 * field_70146_Z.nextDouble() - 1.0) * scale;
    }

    public double func_226287_g_(double scale) {
        return pos.field_72449_c + size.field_220315_a * (2.0 * field_70146_Z.nextDouble() - 1.0) * scale;
    }

    public Vector3d func_213303_ch() {
        return pos;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
    }

    public BlockPos func_226268_ag_() {
        return new BlockPos(pos.field_72450_a, pos.field_72448_b - 0.2, pos.field_72449_c);
    }

    public void func_70107_b(double x, double y, double z) {
        pos = new Vector3d(x, y, z);
        box = size.func_242285_a(x, y, z);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        field_70126_B = field_70177_z = yaw;
        field_70127_C = field_70125_A = pitch;
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vector3d motion) {
        this.motion = motion;
    }

    public void func_213293_j(double x, double y, double z) {
        func_213317_d(new Vector3d(x, y, z));
    }

    public void func_70024_g(double x, double y, double z) {
        func_213317_d(motion.func_72441_c(x, y, z));
    }

    public boolean func_233570_aj_() {
        return field_70122_E;
    }

    protected static double func_213296_b(Vector3d v) {
        return v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c;
    }

    protected final Vector3d func_174806_f(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        double c = Math.cos(p);
        return new Vector3d(Math.sin(y) * c, -Math.sin(p), Math.cos(y) * c);
    }

    protected final Vector3d func_213320_d(float pitch, float yaw) {
        return func_174806_f(pitch - 90.0F, yaw);
    }

    public void func_213309_a(float speed, Vector3d input) {
        double len = input.func_189985_c();
        if (len < 1.0E-7) return;
        Vector3d v = (len > 1.0 ? input.func_72432_b() : input).func_186678_a(speed);
        double s = Math.sin(Math.toRadians(field_70177_z)), c = Math.cos(Math.toRadians(field_70177_z));
        func_213317_d(motion.func_72441_c(v.field_72450_a * c - v.field_72449_c * s, v.field_72448_b, v.field_72449_c * c + v.field_72450_a * s));
    }

    public void func_213315_a(MoverType type, Vector3d move) {
        if (field_70145_X) {
            func_70107_b(pos.field_72450_a + move.field_72450_a, pos.field_72448_b + move.field_72448_b, pos.field_72449_c + move.field_72449_c);
            return;
        }
        double[] d = {move.field_72450_a, move.field_72448_b, move.field_72449_c};
        AxisAlignedBB bb = box;
        // Y is resolved first, then X, then Z; the game also starts with Y but takes Z before X
        // when the Z move is larger, and lets entities with a step height climb ledges, which this
        // stub never does.
        for (int axis : new int[]{1, 0, 2}) {
            d[axis] = clip(bb, axis, d[axis]);
            bb = bb.func_72317_d(axis == 0 ? d[0] : 0, axis == 1 ? d[1] : 0, axis == 2 ? d[2] : 0);
        }
        boolean hitX = d[0] != move.field_72450_a, hitY = d[1] != move.field_72448_b, hitZ = d[2] != move.field_72449_c;
        func_70107_b(pos.field_72450_a + d[0], pos.field_72448_b + d[1], pos.field_72449_c + d[2]);
        field_70123_F = hitX || hitZ;
        // No fall distance is kept, so landing never leads to fall damage as it can in the game.
        field_70122_E = hitY && move.field_72448_b < 0.0;
        if (hitX || hitY || hitZ) func_213293_j(hitX ? 0 : motion.field_72450_a, hitY ? 0 : motion.field_72448_b, hitZ ? 0 : motion.field_72449_c);
        distanceWalked += (float) Math.sqrt(d[0] * d[0] + d[2] * d[2]) * 0.6F;
        if (field_70122_E && distanceWalked > nextStepDistance) {
            nextStepDistance = distanceWalked + 1.0F;
            BlockPos below = func_226268_ag_();
            func_180429_a(below, field_70170_p.func_180495_p(below));
        }
    }

    private double clip(AxisAlignedBB bb, int axis, double d) {
        if (d == 0.0) return 0.0;
        double[] min = {bb.field_72340_a, bb.field_72338_b, bb.field_72339_c}, max = {bb.field_72336_d, bb.field_72337_e, bb.field_72334_f};
        double[] lo = min.clone(), hi = max.clone();
        if (d > 0) hi[axis] += d; else lo[axis] += d;
        for (int x = (int) Math.floor(lo[0]); x < hi[0]; x++)
            for (int y = (int) Math.floor(lo[1]); y < hi[1]; y++)
                for (int z = (int) Math.floor(lo[2]); z < hi[2]; z++) {
                    if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_196958_f()) continue;
                    int[] cell = {x, y, z};
                    if (d > 0 && cell[axis] >= max[axis] - 1.0E-7) d = Math.min(d, cell[axis] - max[axis]);
                    else if (d < 0 && cell[axis] + 1 <= min[axis] + 1.0E-7) d = Math.max(d, cell[axis] + 1 - min[axis]);
                }
        return d;
    }

    public boolean func_70104_M() {
        return false;
    }

    public void func_70108_f(Entity other) {
        if (other.field_70145_X || field_70145_X) return;
        double dx = other.pos.field_72450_a - pos.field_72450_a, dz = other.pos.field_72449_c - pos.field_72449_c;
        double m = Math.max(Math.abs(dx), Math.abs(dz));
        if (m < 0.01) return;
        m = Math.sqrt(m);
        double k = Math.min(1.0, 1.0 / m) * 0.05 / m;
        func_70024_g(-dx * k, 0.0, -dz * k);
        other.func_70024_g(dx * k, 0.0, dz * k);
    }

    public float func_70032_d(Entity other) {
        return (float) Math.sqrt(func_70068_e(other));
    }

    public double func_70068_e(Entity other) {
        return func_70092_e(other.func_226277_ct_(), other.func_226278_cu_(), other.func_226281_cx_());
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = pos.field_72450_a - x, dy = pos.field_72448_b - y, dz = pos.field_72449_c - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public CompoundNBT func_189511_e(CompoundNBT nbt) {
        nbt.func_218657_a("Pos", list(new DoubleNBT(pos.field_72450_a), new DoubleNBT(pos.field_72448_b), new DoubleNBT(pos.field_72449_c)));
        nbt.func_218657_a("Motion", list(new DoubleNBT(motion.field_72450_a), new DoubleNBT(motion.field_72448_b), new DoubleNBT(motion.field_72449_c)));
        nbt.func_218657_a("Rotation", list(new FloatNBT(field_70177_z), new FloatNBT(field_70125_A)));
        nbt.func_186854_a("UUID", uuid);
        // Only the plain text of the name is kept and read back as a StringTextComponent; the game
        // stores JSON text, so styling and translation keys survive a save there but not here.
        if (customName != null) nbt.func_74778_a("CustomName", customName.getString());
        func_213281_b(nbt);
        return nbt;
    }

    public boolean func_70039_c(CompoundNBT nbt) {
        net.minecraft.util.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.ENTITIES.getKey(type);
        if (field_70128_L || id == null) return false;
        nbt.func_74778_a("id", id.toString());
        func_189511_e(nbt);
        return true;
    }

    public void func_70020_e(CompoundNBT nbt) {
        ListNBT p = nbt.func_150295_c("Pos", 6), m = nbt.func_150295_c("Motion", 6), r = nbt.func_150295_c("Rotation", 5);
        func_70012_b(p.func_150309_d(0), p.func_150309_d(1), p.func_150309_d(2), r.func_150308_e(0), r.func_150308_e(1));
        // Motion comes back exactly as saved; the game zeroes any component larger than 10 and
        // throws on a non-finite position or rotation.
        func_213293_j(m.func_150309_d(0), m.func_150309_d(1), m.func_150309_d(2));
        if (nbt.func_186855_b("UUID")) uuid = nbt.func_186857_a("UUID");
        if (nbt.func_150297_b("CustomName", 8)) customName = new StringTextComponent(nbt.func_74779_i("CustomName"));
        func_70037_a(nbt);
    }

    // A client copy takes its server entity's position, rotation, custom name and changed synced data, as the
    // host's packets carry them (one process: handed over directly).
    public void follow(Entity server) {
        func_70107_b(server.pos.field_72450_a, server.pos.field_72448_b, server.pos.field_72449_c);
        field_70177_z = server.field_70177_z;
        field_70125_A = server.field_70125_A;
        customName = server.customName;
        field_70180_af.follow(server.field_70180_af);
    }

    private static ListNBT list(net.minecraft.nbt.INBT... tags) {
        ListNBT list = new ListNBT();
        for (net.minecraft.nbt.INBT t : tags) list.add(t);
        return list;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + " " + type + " " + pos + "]";
    }
}
