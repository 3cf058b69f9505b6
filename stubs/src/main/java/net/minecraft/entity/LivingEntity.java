// Stand-in for Minecraft 1.16.5's net.minecraft.entity.LivingEntity (host class): attributes from the type's map
// in GlobalEntityTypeAttributes, health in the data manager (clamped to max health, also each tick), effects with
// amplifier and duration, damage through armor with a hurt cooldown, knockback (Forge's LivingKnockBackEvent; the
// hitting source is remembered before it posts), death (Forge's LivingDeathEvent, then the death event 3, broadcast
// also when a death handler has removed the entity, and removal 20 ticks later), a client copy's max health
// following its server entity's, body and head yaw, limb and arm swing, walking physics (friction, gravity) and
// pushing. No equipment, fluids, jumping, falling damage, shields, loot or XP; NBT keeps health only.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public abstract class LivingEntity extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);
    private final AttributeModifierManager attributes;
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    public float field_70761_aq, field_70760_ar, field_70759_as, field_70758_at;
    public boolean field_82175_bq;
    public Hand field_184622_au;
    public int field_110158_av;
    public float field_184619_aG, field_70721_aZ;
    public int field_70725_aQ;
    protected boolean field_70729_aU;
    private float lastDamage;
    private DamageSource lastDamageSource;
    private long lastDamageStamp;
    private LivingEntity revengeTarget;
    private int revengeTimer;
    protected PlayerEntity field_70717_bb;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(type);
        if (map == null) throw new IllegalStateException("No attributes for entity type " + type);
        attributes = new AttributeModifierManager(map);
        func_70606_j(func_110138_aP());
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
    }

    @Override
    protected void func_70088_a() {
        field_70180_af.func_187214_a(HEALTH, 1.0F);
    }

    public AttributeModifierManager func_233645_dx_() {
        return attributes;
    }

    @Nullable
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return attributes.func_233779_a_(attribute);
    }

    public double func_233637_b_(Attribute attribute) {
        return attributes.func_233795_c_(attribute);
    }

    public double func_233638_c_(Attribute attribute) {
        ModifiableAttributeInstance instance = func_110148_a(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.func_233754_c_());
        return instance.func_111125_b();
    }

    // A client copy also takes its server entity's max health (base value and modifiers), before the health.
    @Override
    public void follow(Entity server) {
        func_110148_a(Attributes.field_233818_a_).follow(((LivingEntity) server).func_110148_a(Attributes.field_233818_a_));
        super.follow(server);
    }

    public float func_110143_aJ() {
        return field_70180_af.func_187225_a(HEALTH);
    }

    public void func_70606_j(float health) {
        field_70180_af.func_187227_b(HEALTH, Math.max(0.0F, Math.min(health, func_110138_aP())));
    }

    public float func_110138_aP() {
        return (float) func_233637_b_(Attributes.field_233818_a_);
    }

    /**
     * No LivingHealEvent is posted here, unlike Forge's LivingEntity, where a handler can change
     * or cancel the amount before it is added.
     */
    public void func_70691_i(float amount) {
        if (func_110143_aJ() > 0.0F) func_70606_j(func_110143_aJ() + amount);
    }

    @Override
    public boolean func_70089_S() {
        return !field_70128_L && func_110143_aJ() > 0.0F;
    }

    public boolean func_233643_dh_() {
        return func_110143_aJ() <= 0.0F;
    }

    public CombatTracker func_110142_aN() {
        return combatTracker;
    }

    @Nullable
    public DamageSource func_189748_bU() {
        if (field_70170_p.func_82737_E() - lastDamageStamp > 40L) lastDamageSource = null;
        return lastDamageSource;
    }

    @Nullable
    public LivingEntity func_70643_av() {
        return revengeTarget;
    }

    public int func_142015_aE() {
        return revengeTimer;
    }

    public void func_70604_c(@Nullable LivingEntity target) {
        revengeTarget = target;
        revengeTimer = field_70173_aa;
    }

    public void func_230246_e_(@Nullable PlayerEntity player) {
        field_70717_bb = player;
    }

    public boolean func_213358_a(EntityType<?> type) {
        return true;
    }

    public void func_181013_g(float yaw) {
        field_70761_aq = yaw;
    }

    public float func_70079_am() {
        return field_70759_as;
    }

    public void func_70034_d(float yaw) {
        field_70759_as = yaw;
    }

    /**
     * Every effect is taken here, unlike the real method, which refuses effects the entity cannot
     * have (undead refuse Regeneration and Poison) and posts Forge's potion events.
     */
    public boolean func_195064_c(EffectInstance effect) {
        EffectInstance old = effects.get(effect.func_188419_a());
        if (old == null) {
            effects.put(effect.func_188419_a(), effect);
            effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
            return true;
        }
        int oldAmplifier = old.func_76458_c();
        if (!old.func_199308_a(effect)) return false;
        old.func_188419_a().func_111187_a(this, attributes, oldAmplifier);
        old.func_188419_a().func_111185_a(this, attributes, old.func_76458_c());
        return true;
    }

    public boolean func_70644_a(Effect effect) {
        return effects.containsKey(effect);
    }

    public Collection<EffectInstance> func_70651_bq() {
        return effects.values();
    }

    protected void func_70688_c(EffectInstance effect) {
        effect.func_188419_a().func_111187_a(this, attributes, effect.func_76458_c());
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike Forge's LivingEntity, no LivingAttackEvent, LivingHurtEvent or LivingDamageEvent
        // is posted, and neither invulnerability nor absorption is checked.
        if (field_70170_p.field_72995_K || func_233643_dh_()) return false;
        if (source.func_76347_k() && func_70644_a(Effects.field_76426_n)) return false;
        boolean full = true;
        if (field_70172_ad > 10) {
            if (amount <= lastDamage) return false;
            damageEntity(source, amount - lastDamage);
            lastDamage = amount;
            full = false;
        } else {
            lastDamage = amount;
            field_70172_ad = 20;
            damageEntity(source, amount);
        }
        lastDamageSource = source;
        lastDamageStamp = field_70170_p.func_82737_E();
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity) func_70604_c((LivingEntity) attacker);
        if (attacker instanceof PlayerEntity) func_230246_e_((PlayerEntity) attacker);
        if (full && attacker != null) {
            double dx = attacker.func_226277_ct_() - func_226277_ct_(), dz = attacker.func_226281_cx_() - func_226281_cx_();
            while (dx * dx + dz * dz < 1.0E-4) {
                dx = (Math.random() - Math.random()) * 0.01;
                dz = (Math.random() - Math.random()) * 0.01;
            }
            func_233627_a_(0.4F, dx, dz);
        }
        if (func_233643_dh_()) {
            SoundEvent death = func_184615_bR();
            if (full && death != null) func_184185_a(death, 1.0F, 1.0F);
            func_70645_a(source);
        } else if (full) {
            func_184581_c(source);
        }
        return true;
    }

    /**
     * Only armor and toughness cut the damage in this stub; the Resistance effect and protection
     * enchantments, which the real method also applies, are skipped.
     */
    private void damageEntity(DamageSource source, float amount) {
        if (!source.func_76363_c()) {
            float armor = (float) func_233637_b_(Attributes.field_233826_i_), toughness = (float) func_233637_b_(Attributes.field_233827_j_);
            float f = 2.0F + toughness / 4.0F;
            float cut = Math.max(armor * 0.2F, Math.min(armor - amount / f, 20.0F));
            amount *= 1.0F - cut / 25.0F;
        }
        if (amount == 0.0F) return;
        combatTracker.func_76122_a(source);
        func_70606_j(func_110143_aJ() - amount);
    }

    protected void func_184581_c(DamageSource source) {
    }

    @Nullable
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187661_by;
    }

    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        LivingKnockBackEvent event = new LivingKnockBackEvent(this, strength, ratioX, ratioZ);
        // A canceled LivingKnockBackEvent still pushes the entity here, whereas Forge's
        // LivingEntity returns without knockback when the event is canceled.
        MinecraftForge.EVENT_BUS.post(event);
        strength = (float) (event.getStrength() * (1.0 - func_233637_b_(Attributes.field_233820_c_)));
        if (strength <= 0.0F) return;
        Vector3d m = func_213322_ci();
        Vector3d push = new Vector3d(event.getRatioX(), 0.0, event.getRatioZ()).func_72432_b().func_186678_a(strength);
        func_213293_j(m.field_72450_a / 2.0 - push.field_72450_a, field_70122_E ? Math.min(0.4, m.field_72448_b / 2.0 + strength) : m.field_72448_b,
                m.field_72449_c / 2.0 - push.field_72449_c);
    }

    public void func_70645_a(DamageSource source) {
        // Canceling the LivingDeathEvent changes nothing here; in Forge's LivingEntity a canceled
        // event stops the death.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        if (field_70729_aU) return;
        field_70729_aU = true;
        field_70170_p.func_72960_a(this, (byte) 3);
        func_213301_b(Pose.DYING);
    }

    @Override
    public void func_70103_a(byte id) {
        if (id == 3 && field_70170_p.field_72995_K) {
            func_70606_j(0.0F);
            func_70645_a(DamageSource.field_76377_j);
        } else {
            super.func_70103_a(id);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
        float moved = Math.min((float) Math.hypot(func_226277_ct_() - field_70169_q, func_226281_cx_() - field_70166_s) * 4.0F, 1.0F);
        field_70721_aZ += (moved - field_70721_aZ) * 0.4F;
        field_184619_aG += field_70721_aZ;
    }

    public void func_184609_a(Hand hand) {
        // The swing lasts a fixed 6 ticks and may restart from tick 3 (half of it); in the game
        // Haste shortens and Mining Fatigue lengthens that time.
        if (!field_82175_bq || field_110158_av >= 3 || field_110158_av < 0) {
            field_110158_av = -1;
            field_82175_bq = true;
            field_184622_au = hand;
        }
    }

    @Override
    public void func_70030_z() {
        field_70760_ar = field_70761_aq;
        field_70758_at = field_70759_as;
        super.func_70030_z();
        field_110158_av = field_82175_bq && ++field_110158_av < 6 ? field_110158_av : 0;
        field_82175_bq = field_110158_av != 0;
        if (field_70172_ad > 0) --field_70172_ad;
        if (func_110143_aJ() > func_110138_aP()) func_70606_j(func_110138_aP());
        if (func_233643_dh_() && ++field_70725_aQ >= 20 && !field_70170_p.field_72995_K) func_70106_y();
        if (!field_70170_p.field_72995_K) {
            for (EffectInstance effect : new ArrayList<>(effects.values())) {
                if (!effect.func_76455_a(this)) {
                    effects.remove(effect.func_188419_a());
                    func_70688_c(effect);
                }
            }
        }
    }

    public void func_70636_d() {
        if (!field_70170_p.field_72995_K && func_110143_aJ() > 0.0F) func_70626_be();
        // Movement input is always zero here, while the real method passes the entity's strafe,
        // vertical and forward move amounts.
        func_213352_e(Vector3d.field_186680_a);
        func_85033_bc();
    }

    protected void func_70626_be() {
    }

    public void func_213352_e(Vector3d input) {
        // Ground slip is fixed at 0.6 here; the real method reads the slipperiness of the block
        // below, so ice (0.98) makes no difference in this stub.
        float slip = field_70122_E ? 0.6F : 1.0F;
        float friction = field_70122_E ? slip * 0.91F : 0.91F;
        Vector3d m = func_233633_a_(input, slip);
        double y = func_189652_ae() ? m.field_72448_b : m.field_72448_b - 0.08;
        func_213293_j(m.field_72450_a * friction, y * 0.98, m.field_72449_c * friction);
    }

    public Vector3d func_233633_a_(Vector3d input, float slip) {
        func_213309_a(field_70122_E ? (float) func_233637_b_(Attributes.field_233821_d_) * 0.21600002F / (slip * slip * slip) : 0.02F, input);
        func_213315_a(MoverType.SELF, func_213322_ci());
        return func_213322_ci();
    }

    @Override
    public boolean func_70104_M() {
        return func_70089_S() && !func_175149_v();
    }

    protected void func_85033_bc() {
        for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ())) {
            if (e.func_70104_M()) func_82167_n(e);
        }
    }

    protected void func_82167_n(Entity entity) {
        entity.func_70108_f(this);
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        nbt.func_74776_a("Health", func_110143_aJ());
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        if (nbt.func_150297_b("Health", 99)) func_70606_j(nbt.func_74760_g("Health"));
    }
}
