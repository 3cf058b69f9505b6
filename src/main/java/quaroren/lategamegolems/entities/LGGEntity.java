/*
 * Builds a golem whose equipment sits in a 12-slot item handler, of which slots 0 to 7 are
 * mirrored into synced data parameters by setItem. Each time setItem runs it also rewires AI
 * goals, attribute modifiers, potion effects and weapon flags for the new item. On the server, the
 * per-tick method force-loads the golem's chunk when it is tracked, refreshes gem effects and the
 * damage readout, and runs the laser, flamer and minigun routines, which aim through
 * getLookNumbers and rotateEverything and publish yaw, pitch and flags that the client applies
 * again. The death-process slot picks how the golem dies: self-repair revival on a cooldown, a
 * tiered ring of explosions, or particle clouds for the teleport variants. GeckoLib controllers
 * read the same synced slots and attackAnimationTick, and the NBT save and load methods store the
 * handler, teleport data, cooldown, owner, teleporter UUID and anger state.
 */
package quaroren.lategamegolems.entities;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import quaroren.lategamegolems.entities.animations.LGGAnimations;
import quaroren.lategamegolems.entities.entitygoals.LGGFollowPlayerGoal;
import quaroren.lategamegolems.entities.entitygoals.LGGHurtByTargetGoal;
import quaroren.lategamegolems.entities.entitygoals.LGGMeleeAttackGoal;
import quaroren.lategamegolems.entities.entitygoals.LGGNearsetTargetLaser;
import quaroren.lategamegolems.entities.entitygoals.LGGReturnToVillageGoal;
import quaroren.lategamegolems.items.MinigunItem;
import quaroren.lategamegolems.screen.LGGContainer;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IAngerable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PatrolVillageGoal;
import net.minecraft.entity.ai.goal.ResetAngerGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IIntArray;
import net.minecraft.util.RangedInteger;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.TickRangeConverter;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.world.ForgeChunkManager;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.items.ItemStackHandler;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.network.GeckoLibNetwork;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * Acts as its own menu provider, through createMenu and the interaction handler, and its own
 * IAngerable, keeping the anger timer and target UUID in fields of this class.
 */
public class LGGEntity extends GolemEntity implements IAnimatable, IAnimationTickable, INamedContainerProvider, IAngerable {

    /**
     * GeckoLib factory for this instance; registerControllers adds four controllers to it and
     * getFactory returns it.
     */
    public AnimationFactory factory = GeckoLibUtil.createFactory(this);

    /**
     * Health restored per accepted item in the interaction handler; the heal is only offered while
     * current health is below max.
     */
    private static final int IRON_INGOT_HEAL_AMOUNT = 40;

    public LGGEntity(EntityType<? extends GolemEntity> entityType, World world) {
        super(entityType, world);
    }

    /**
     * Backing store for the IAngerable anger timer, written by func_230260_a__ and saved or
     * restored under the "AngerTime" key.
     */
    private int remainingPersistentAngerTime;

    /**
     * Goals are kept in fields rather than passed inline because setItem later removes them by
     * instance and re-adds new ones at other priorities. The first selector gets movement and
     * melee goals at priorities 4 to 7; the second gets targeting goals at 1 to 4.
     */
    @Override
    protected void func_184651_r() {
        this.attackGoal = new LGGMeleeAttackGoal(this, 1.0D, true);
        this.moveTowardsTargetGoal = new MoveTowardsTargetGoal(this, 1.0D, 48.0F);
        this.strollInVillageGoal = new PatrolVillageGoal(this, 0.65D);
        this.backToVillageGoal = new LGGReturnToVillageGoal(this, 0.65D, false);
        // Default mob targeting accepts only entities implementing IMob, with a random interval of
        // 4 and no sight or reach check. setItem removes this goal whenever either special weapon
        // slot holds anything.
        this.nearestAttackableTargetGoal = new NearestAttackableTargetGoal<>(this, MobEntity.class, 4, false, false, (livingEntity) -> livingEntity instanceof IMob);
        this.field_70714_bg.func_75776_a(4, this.attackGoal);
        this.field_70714_bg.func_75776_a(5, this.moveTowardsTargetGoal);
        this.field_70714_bg.func_75776_a(6, this.backToVillageGoal);
        this.field_70714_bg.func_75776_a(6, this.strollInVillageGoal);
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new LGGHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, this.nearestAttackableTargetGoal);
        // The predicate is this class's own func_233680_b_ override, so when
        // LGG_ENTITY_ANGRY_AT_PLAYER is false, player-type targets are rejected before the
        // interface default is consulted.
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 8, true, false, this::func_233680_b_));
        this.field_70715_bh.func_75776_a(4, new ResetAngerGoal(this, false));
    }

    /**
     * With the config on, the interface default decides. With it off, an entity of type
     * field_200729_aH (the type that func_241358_a_ casts to PlayerEntity) always gets false, and
     * any other entity falls through to the same default. The interaction handler also relies on
     * this, passing when it returns true.
     */
    @Override
    public boolean func_233680_b_(LivingEntity pTarget){
        if (LGGEntityConfig.LGG_ENTITY_ANGRY_AT_PLAYER.get()){
            return IAngerable.super.func_233680_b_(pTarget);
        }
        if (pTarget.func_200600_R() == EntityType.field_200729_aH){
            return false;
        }
        return IAngerable.super.func_233680_b_(pTarget);

    }

    @Override
    protected void func_82167_n(Entity pEntity) {
        // nextInt(18) returns 0 on about one call in 18, so only some contacts with an IMob hand
        // it to func_70624_b. The superclass is called on every path, whether or not that happens.
        if (pEntity instanceof IMob && this.func_70681_au().nextInt(18) == 0) {
            this.func_70624_b((LivingEntity)pEntity);
        }
        super.func_82167_n(pEntity);
    }

    @Override
    public void onRemovedFromWorld() {
        super.onRemovedFromWorld();
    }

    /**
     * Stores the entity id in the synced ID_ATTACK_TARGET so clients can resolve it. 0 means no
     * target, which is how laserAttack clears it.
     */
    public void setActiveAttackTarget(int id) {
        this.field_70180_af.func_187227_b(ID_ATTACK_TARGET, id);
    }

    public boolean hasActiveAttackTarget() {
        return this.func_184212_Q().func_187225_a(ID_ATTACK_TARGET) != 0;
    }

    /**
     * Plain IAngerable accessors; func_233682_c_ and func_241358_a_ read and write these two
     * fields through them when saving and loading.
     */
    public void func_230260_a__(int pTime) {
        this.remainingPersistentAngerTime = pTime;
    }

    public int func_230256_F__() {
        return this.remainingPersistentAngerTime;
    }

    @Nullable
    private UUID persistentAngerTarget;

    public void func_230259_a_(@Nullable UUID pTarget) {
        this.persistentAngerTarget = pTarget;
    }

    @Nullable
    public UUID func_230257_G__() {
        return this.persistentAngerTarget;
    }

    /**
     * Resolves the same logical target on both sides in different ways. When field_72995_K is set
     * (the client side; the opposite branch elsewhere casts the world to ServerWorld), the synced
     * id is looked up in the world and null is returned if no living entity has it. On the server
     * the goal-chosen target from func_70638_az is returned instead. Both sides return null while
     * the synced id is 0.
     */
    @Nullable
    public LivingEntity getActiveAttackTarget() {
        if (!this.hasActiveAttackTarget()) {
            return null;
        } else if (this.field_70170_p.field_72995_K) {
            Entity entity = this.field_70170_p.func_73045_a(this.func_184212_Q().func_187225_a(ID_ATTACK_TARGET));
            if (entity instanceof LivingEntity) {
                return (LivingEntity)entity;
            } else {
                return null;
            }
        } else {
            return this.func_70638_az();
        }
    }

    /**
     * Two extra entity types answer true on top of whatever the superclass returns for the rest.
     */
    @Override
    public boolean func_213358_a(EntityType<?> pType) {
        if(pType == EntityType.field_200797_k)
            return true;
        if(pType == EntityType.field_200811_y)
            return true;
        return super.func_213358_a(pType);
    }

    /**
     * Fixed at 25 and independent of the equipped weapon.
     */
    public int getAttackDuration() {
        return 25;
    }

    /**
     * Set to 10 by func_70652_k on the server and by event byte 4 on clients, then counted down
     * once per call of func_70636_d. The attack controller plays while it is above 0, and
     * holdWeapon shows the idle pose only at 0.
     */
    private int attackAnimationTick;

    /**
     * Plays a fixed sound at volume 0.9 and pitch 0.5 directly instead of returning one.
     */
    protected void func_184581_c(DamageSource source) {
        this.func_184185_a(SoundEvents.field_187602_cF, 0.9F, 0.5F);
    }

    /**
     * Also plays its sound directly, at volume 1.5 and pitch 0.7, ignoring the position and block
     * state it is given.
     */
    protected void func_180429_a(BlockPos pos, BlockState state) {
        this.func_184185_a(SoundEvents.field_187605_cG, 1.5F, 0.7F);
    }

    /**
     * The ServerWorld cast is reached only on the server side. The self-repair cooldown only
     * counts down while the golem is alive and above 0, so it stops at exactly 0, the value
     * func_233643_dh_ needs before it can revive again.
     */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K) {
            this.func_241359_a_((ServerWorld)this.field_70170_p, true);
        }
        if(this.func_70089_S() && this.getSelfRepairCooldown() > 0){
            this.tickSelfRepairCooldown();
        }
        // slow passive regeneration of 1/12000 of max health per tick
        if (this.func_70089_S() && this.func_110143_aJ() < this.func_110138_aP() - this.func_110138_aP() / 12000F) {
            // Example with max health 100: one step is 100 / 12000 ≈ 0.00833, so health 50 becomes
            // about 50.00833. The outer guard skips the last step once health is within one step
            // of max, and a full refill from empty takes 12000 calls.
            if (this.func_110143_aJ() + this.func_110138_aP() / 12000F < this.func_110138_aP()) {
                this.func_70606_j(this.func_110143_aJ() + this.func_110138_aP() / 12000F);
            }
            else if (this.func_110143_aJ() < this.func_110138_aP()){
                this.func_70606_j(this.func_110138_aP());
            }
        }

        // Floored at 0 so the animation checks of "> 0" and "== 0" stay valid.
        if (this.attackAnimationTick > 0) {
            this.attackAnimationTick--;
        }

    }

    /**
     * Byte 4 is the event that func_70652_k broadcasts through the world. Clients start the same
     * 10-step attack countdown and sound here, and every other id goes to the superclass.
     */
    @Override
    public void func_70103_a(byte pId) {
        if (pId == 4) {
            this.attackAnimationTick = 10;
            this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        } else {
            super.func_70103_a(pId);
        }
    }

    public int getAttackAnimationTick() {
        return this.attackAnimationTick;
    }

    public boolean func_184222_aU() {
        return true;
    }

    public boolean func_184652_a(PlayerEntity player) {
        return false;
    }

    @Override
    public void func_181013_g(float pOffset) {
        super.func_181013_g(pOffset);
    }

    /**
     * Either special slot holding the shield scales incoming damage by 0.85 before the superclass
     * handles it; for example 20 becomes 17. Two shields do not stack, because the test is a
     * single OR.
     */
    @Override
    public boolean func_70097_a(DamageSource pSource, float pAmount){
        // Reads the item handler directly, while hasShield reads the synced copy; both hold the
        // same stack once setItem has run.
        if (this.inventory.getStackInSlot(SLOT_SPECIAL_WEAPON).func_77973_b() == Registration.LGG_SHIELD.get() || this.inventory.getStackInSlot(SLOT_SPECIAL_WEAPON_2).func_77973_b() == Registration.LGG_SHIELD.get()){
            pAmount = pAmount * 0.85F;
        }
        return super.func_70097_a(pSource, pAmount);
    }

    /**
     * Reads the synced parameters, so the client-side animation predicates can use it.
     */
    public boolean hasShield(){
        return (this.func_184212_Q().func_187225_a(SPECIAL_WEAPON)).func_77973_b() == Registration.LGG_SHIELD.get() || (this.func_184212_Q().func_187225_a(SPECIAL_WEAPON_2)).func_77973_b() == Registration.LGG_SHIELD.get();
    }

    /**
     * Both plain and magic flamers count, in either special slot.
     */
    public boolean hasFlamer(){
        return (this.func_184212_Q().func_187225_a(SPECIAL_WEAPON)).func_77973_b() == Registration.LGG_FLAMER.get() ||
                (this.func_184212_Q().func_187225_a(SPECIAL_WEAPON_2)).func_77973_b() == Registration.LGG_FLAMER.get() ||
                (this.func_184212_Q().func_187225_a(SPECIAL_WEAPON)).func_77973_b() == Registration.LGG_FLAMER_MAGIC.get() ||
                (this.func_184212_Q().func_187225_a(SPECIAL_WEAPON_2)).func_77973_b() == Registration.LGG_FLAMER_MAGIC.get();
    }

    public boolean hasMinigun() {
        return (this.func_184212_Q().func_187225_a(SPECIAL_WEAPON)).func_77973_b() == Registration.LGG_MINIGUN.get() ||
                (this.func_184212_Q().func_187225_a(SPECIAL_WEAPON_2)).func_77973_b() == Registration.LGG_MINIGUN.get();
    }

    /**
     * Death handling by side and death-process item. On the client, when the config and game rule
     * allow, a message goes to the local player; it is replaced with a deactivation text if the
     * slot holds anything other than the explode item. On the server the explode item triggers
     * explodeLGGEntity, and either teleport variant leaves a column of particle clouds. On the
     * server the chunk ticket is released on every path.
     */
    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        if (this.field_70170_p.field_72995_K && LGGEntityConfig.LGG_ENTITY_DEATH_MSG.get() && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223609_l)) {
            ITextComponent deathMessage = this.func_110142_aN().func_151521_b();
            if(!this.getItem(SLOT_DEATH_PROCESS).func_190926_b() && this.getItem(SLOT_DEATH_PROCESS).func_77973_b() != Registration.LGG_DEATH_PROCESS_EXPLODE.get())
                deathMessage = new TranslationTextComponent(this.func_200200_C_().getString() + " Is Deactivated!");
            // The local player field can be null on the client, so the message is only sent when
            // it exists.
            if (Minecraft.func_71410_x().field_71439_g != null){
                Minecraft.func_71410_x().field_71439_g.func_145747_a(deathMessage, Util.field_240973_b_);
            }
        } else if (!this.field_70170_p.field_72995_K && this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_EXPLODE.get()) {
            this.explodeLGGEntity();
        } else if (!this.field_70170_p.field_72995_K && (this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get() || this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get())) {
            // i steps 0, 0.5, …, 4.5, giving ten clouds stacked half a block apart above the
            // golem, each with the argument 9 passed to func_184486_b.
            for (float i = 0; i < 5; i = i + 0.5F) {
                AreaEffectCloudEntity effectCloudEntity = new AreaEffectCloudEntity(this.field_70170_p, this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b + i, this.func_213303_ch().field_72449_c);
                effectCloudEntity.func_195059_a(ParticleTypes.field_197599_J);
                effectCloudEntity.func_184486_b(9);
                this.field_70170_p.func_217376_c(effectCloudEntity);
            }
        }

        if (!this.field_70170_p.field_72995_K) {
            // Passing false releases the ticket that forceLoadGolemPos requested with true for the
            // current chunk, using the same "lategamegolems" key and this entity as owner.
            ForgeChunkManager.forceChunk((ServerWorld) this.field_70170_p, "lategamegolems", this, this.field_70176_ah, this.field_70164_aj, false, false);
        }
    }

    /**
     * Every parameter here is registered against LGGEntity.class and given a default in
     * func_70088_a; a new one needs both, or reads of it will fail.
     */
    private static final DataParameter<Optional<UUID>> DATA_OWNERUUID_ID = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187203_m);
    /**
     * These eight stacks mirror inventory slots 0 to 7, so clients see the equipment. getItem
     * reads them and setItem writes them.
     */
    private static final DataParameter<ItemStack> DEATH_PROCESS = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187196_f);
    private static final DataParameter<ItemStack> AI_CHIP = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187196_f);
    private static final DataParameter<ItemStack> SPECIAL_WEAPON = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187196_f);
    private static final DataParameter<ItemStack> SPECIAL_WEAPON_2 = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187196_f);
    private static final DataParameter<ItemStack> CRYSTAL = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187196_f);
    private static final DataParameter<ItemStack> CRYSTAL_2 = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187196_f);
    private static final DataParameter<ItemStack> UPGRADE = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187196_f);
    private static final DataParameter<ItemStack> WEAPON = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187196_f);
    /**
     * The three sound flags are raised by the attack routines and cleared by setItem when the
     * matching weapon leaves both slots.
     */
    public static final DataParameter<Boolean> PLAY_FIRE_SOUND = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187198_h);
    public static final DataParameter<Boolean> PLAY_MINIGUN_SOUND = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187198_h);
    public static final DataParameter<Boolean> PLAY_MINIGUN_FIRE_SOUND = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187198_h);
    /**
     * Each ROTATE flag tells the client tick to apply ROTATE_YAW and ROTATE_PITCH while that
     * weapon is aiming; each routine clears its own flag when it stops.
     */
    public static final DataParameter<Boolean> ROTATE_MINIGUN = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187198_h);
    public static final DataParameter<Boolean> ROTATE_FIRE = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187198_h);
    public static final DataParameter<Boolean> ROTATE_LASER = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187198_h);
    private static final DataParameter<Float> ROTATE_YAW = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> ROTATE_PITCH = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187193_c);
    /**
     * Copies of the attack damage and knockback attributes, refreshed every server tick by
     * updateDamageUI and exposed through getEntityDamage and getEntityAttackKnockBack.
     */
    private static final DataParameter<Float> DAMAGE = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> ATTACKKNOCKBACK = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187193_c);
    private static final DataParameter<Integer> ID_ATTACK_TARGET = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187192_b);
    /**
     * Teleport destination, dimension key and display title, recorded when a teleport death
     * process is inserted outside loading, and saved to NBT.
     */
    private static final DataParameter<BlockPos> BLOCK_POS = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187200_j);
    private static final DataParameter<String> DIMENSION_KEY = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187194_d);
    private static final DataParameter<String> DIMENSION_TITLE = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187194_d);
    /**
     * Set to 6000 by a self-repair revival and counted down in func_70636_d; another revival needs
     * it back at 0.
     */
    private static final DataParameter<Integer> SELF_REPAIR_COOLDOWN = EntityDataManager.func_187226_a(LGGEntity.class, DataSerializers.field_187192_b);

    /**
     * Twelve slots, but only 0 to 7 are mirrored and acted on through setItem. LGGContainer gets
     * this same instance from createMenu, so menu edits land in onContentsChanged.
     */
    public final ItemStackHandler inventory = new ItemStackHandler(12) {
        protected void onLoad() {
            // loadingItems must stay true for the whole replay and be reset afterwards; otherwise
            // later player edits of slot 0 would stop recording a teleport position.
            loadingItems = true;
            for (int i = 0; i < 8; i++){
                // Empty saved slots are skipped, leaving the empty defaults from func_70088_a and
                // any attribute state untouched.
                if (!this.getStackInSlot(i).func_190926_b()) {
                    LGGEntity.this.setItem(this.getStackInSlot(i), i);
                }
            }
            loadingItems = false;
        }
        protected void onContentsChanged(int slot) {
            // playerUUID is the player who last opened the menu through the interaction handler.
            // setOwnerUUID ignores null, so the owner only changes when someone has opened the
            // GUI.
            if (this.getStackInSlot(slot).func_77973_b() == Registration.LGG_AI_CHIP_FOLLOWER.get()) {
                setOwnerUUID(playerUUID);
            }
            // The minigun stack is given a GeckoLib id on the server world before it is mirrored,
            // so the animation packets in minigunAttack can address it. The ServerWorld cast
            // assumes this runs on the server.
            if (this.getStackInSlot(slot).func_77973_b() == Registration.LGG_MINIGUN.get()) {
                ItemStack itemstack = this.getStackInSlot(slot);
                GeckoLibUtil.guaranteeIDForStack(itemstack, (ServerWorld) field_70170_p);
                LGGEntity.this.setItem(itemstack, slot);
            }
            // Runs for every change, so the minigun slot reaches setItem twice in one change.
            LGGEntity.this.setItem(this.getStackInSlot(slot), slot);
        }
    };
    /**
     * Plain client-facing switches with setters below; nothing else in this class reads them.
     */
    private boolean shouldDisplayName = true;
    private boolean shouldAnimateShoulderWeapon = true;
    /**
     * True only inside onLoad; setItem checks it to keep the saved teleport position and dimension
     * instead of overwriting them.
     */
    private boolean loadingItems = false;

    /**
     * Valid only for SLOT_ constants 0 to 7; any other index returns null. Callers chain
     * func_77973_b() on the result, so they must pass one of those constants.
     */
    public ItemStack getItem(int slot) {
        switch (slot) {
            case SLOT_DEATH_PROCESS: return this.func_184212_Q().func_187225_a(DEATH_PROCESS);
            case SLOT_AI_CHIP: return this.func_184212_Q().func_187225_a(AI_CHIP);
            case SLOT_SPECIAL_WEAPON: return this.func_184212_Q().func_187225_a(SPECIAL_WEAPON);
            case SLOT_SPECIAL_WEAPON_2: return this.func_184212_Q().func_187225_a(SPECIAL_WEAPON_2);
            case SLOT_CRYSTAL: return this.func_184212_Q().func_187225_a(CRYSTAL);
            case SLOT_CRYSTAL_2: return this.func_184212_Q().func_187225_a(CRYSTAL_2);
            case SLOT_UPGRADE: return this.func_184212_Q().func_187225_a(UPGRADE);
            case SLOT_WEAPON: return this.func_184212_Q().func_187225_a(WEAPON);
        }
        return null;
    }

    /**
     * trackGolem is set by a sneaking teleporter use and saved as "TrackGolem". The follow and
     * repair flags are set by setItem from the AI chip and death-process slots, and rebuilt on
     * load by the onLoad replay. Any one of them makes forceLoadGolemPos keep the golem's chunk
     * loaded.
     */
    private boolean trackGolem = false;
    private boolean trackGolemFollow = false;
    private boolean trackGolemRepair = false;
    /**
     * Whether the flamer in special slot 1 or 2 is the magic kind; flamerAttack uses them to mark
     * the flames it spawns.
     */
    private boolean magicFlamer1 = false;
    private boolean magicFlamer2 = false;

    /**
     * Applies the side effects of placing a stack in a slot, then stores it in the matching synced
     * parameter. The branches read the other slot's synced value, so that slot must already be
     * current. Called for every non-empty slot on load and for every handler change.
     */
    public void setItem(ItemStack itemStack, int slot) {
        switch (slot){
            case SLOT_DEATH_PROCESS:
                // Cleared first so that replacing a self-repair item with anything else turns
                // repair tracking off.
                this.trackGolemRepair = false;
                // Skipped while loading so the restored values survive. Example title: a key
                // "abc:deep_caves" is cut after the last colon to "deep_caves", then capitalised
                // to "Deep_caves". A one-character name is left as it is.
                if ((itemStack.func_77973_b() == Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get() || itemStack.func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get()) && !loadingItems){
                    setTeleportPos(this.func_226268_ag_().func_177984_a());
                    bodyRot = this.field_70761_aq;
                    String value = this.field_70170_p.func_234923_W_().func_240901_a_().toString();
                    if (value.contains(":"))
                        value = value.substring(value.lastIndexOf(":")+1);
                    if (value.length() > 1)
                        value = value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
                    setCurrentDimensionName(this.field_70170_p.func_234923_W_().func_240901_a_().toString(), value);
                }
                if ( itemStack.func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get() ||  itemStack.func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get()){
                    this.trackGolemRepair = true;
                }
                this.func_184212_Q().func_187227_b(DEATH_PROCESS, itemStack);
                break;
            case SLOT_AI_CHIP:
                // A follower chip adds the follow goal at priority 3; any other stack, including
                // empty, removes it and clears follow tracking.
                if (itemStack.func_77973_b() == Registration.LGG_AI_CHIP_FOLLOWER.get()){
                    this.field_70714_bg.func_75776_a(3, this.followMobGoal);
                    this.trackGolemFollow = true;
                } else {
                    this.field_70714_bg.func_85156_a(this.followMobGoal);
                    this.trackGolemFollow = false;
                }
                // Guard mode rebuilds the melee goal with speed 0 at priority 2 and drops both
                // movement goals and the patrol goal. attackMovespeed of 0.0 then marks guard mode
                // for the branch below.
                if (itemStack.func_77973_b() == Registration.LGG_AI_CHIP_GUARD.get()){
                    this.field_70714_bg.func_85156_a(this.attackGoal);
                    attackMovespeed = 0.0D;
                    this.attackGoal = new LGGMeleeAttackGoal(this, attackMovespeed, true);
                    this.field_70714_bg.func_85156_a(this.moveTowardsTargetGoal);
                    this.field_70714_bg.func_85156_a(this.backToVillageGoal);
                    this.field_70714_bg.func_85156_a(this.strollInVillageGoal);
                    this.field_70714_bg.func_75776_a(2, this.attackGoal);
                } else if (attackMovespeed == 0.0D) {
                    attackMovespeed = 1.0D;
                    this.field_70714_bg.func_85156_a(this.attackGoal);
                    this.attackGoal = new LGGMeleeAttackGoal(this, attackMovespeed, true);
                    this.moveTowardsTargetGoal = new MoveTowardsTargetGoal(this, attackMovespeed, 48.0F);
                    this.strollInVillageGoal = new PatrolVillageGoal(this, moveStrollSpeed);
                    this.backToVillageGoal = new LGGReturnToVillageGoal(this, moveStrollSpeed, false);
                    this.field_70714_bg.func_75776_a(2, this.attackGoal);
                    this.field_70714_bg.func_75776_a(3, this.moveTowardsTargetGoal);
                    this.field_70714_bg.func_75776_a(4, this.backToVillageGoal);
                    this.field_70714_bg.func_75776_a(4, this.strollInVillageGoal);
                }
                this.func_184212_Q().func_187227_b(AI_CHIP, itemStack);
                break;
            case SLOT_SPECIAL_WEAPON:
                // Default mob targeting is active only while both special slots are empty; any
                // special weapon hands targeting to the weapon goals at priority 2.
                if (itemStack.func_190926_b() && this.getItem(SLOT_SPECIAL_WEAPON_2).func_190926_b()) {
                    this.field_70715_bh.func_75776_a(3, this.nearestAttackableTargetGoal);
                } else {
                    field_70715_bh.func_85156_a(this.nearestAttackableTargetGoal);
                }
                // lasers counts laser slots, either 1 or 2, and sets the laser damage multiplier.
                // When the other slot still holds one, only the count drops to 1 and the goal
                // stays; otherwise the goal and flag are removed.
                if (itemStack.func_77973_b() == Registration.LGG_LASER.get()){
                    this.field_70715_bh.func_75776_a(2, this.laserTarget);
                    doLaserAttack = true;
                    lasers = 1;
                    if (this.getItem(SLOT_SPECIAL_WEAPON_2).func_77973_b() == Registration.LGG_LASER.get()){
                        lasers = 2;
                    }
                } else if (this.getItem(SLOT_SPECIAL_WEAPON_2).func_77973_b() == Registration.LGG_LASER.get()) {
                    lasers = 1;
                } else {
                    this.field_70715_bh.func_85156_a(this.laserTarget);
                    doLaserAttack = false;
                }
                // Minigun state is only torn down when neither slot holds one. Removing the speed
                // penalty and both sound flags stops the slowdown and the client loops.
                if (itemStack.func_77973_b() == Registration.LGG_MINIGUN.get()){
                    this.field_70715_bh.func_75776_a(2, this.minigunTarget);
                    doMinigunAttack = true;
                } else if (this.getItem(SLOT_SPECIAL_WEAPON_2).func_77973_b() != Registration.LGG_MINIGUN.get()){
                    this.field_70715_bh.func_85156_a(this.minigunTarget);
                    doMinigunAttack = false;
                    ModifiableAttributeInstance attributeinstance = this.func_233645_dx_().func_233779_a_(Attributes.field_233821_d_);
                    if (attributeinstance != null) {
                        attributeinstance.func_188479_b(MINIGUN_SPEED_MODIFIER_UUID);
                    }
                    this.func_184212_Q().func_187227_b(PLAY_MINIGUN_SOUND, false);
                    this.func_184212_Q().func_187227_b(PLAY_MINIGUN_FIRE_SOUND, false);
                }
                // flamers counts flamer slots for flamerAttack's spawn pattern. The final branch
                // covers removing a flamer from this slot while the other slot keeps one: the
                // count drops to 1 and this slot's magic flag is cleared.
                if (itemStack.func_77973_b() == Registration.LGG_FLAMER.get() || itemStack.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get()){
                    this.field_70715_bh.func_75776_a(2, this.fireTarget);
                    if (itemStack.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get()){
                        magicFlamer1 = true;
                    } else {
                        magicFlamer1 = false;
                    }
                    doFlameAttack = true;
                    flamers = 1;
                    if (this.getItem(SLOT_SPECIAL_WEAPON_2).func_77973_b() == Registration.LGG_FLAMER.get() || this.getItem(SLOT_SPECIAL_WEAPON_2).func_77973_b() == Registration.LGG_FLAMER_MAGIC.get()){
                        flamers = 2;
                    }
                } else if (this.getItem(SLOT_SPECIAL_WEAPON_2).func_77973_b() != Registration.LGG_FLAMER.get() && this.getItem(SLOT_SPECIAL_WEAPON_2).func_77973_b() != Registration.LGG_FLAMER_MAGIC.get()) {
                    magicFlamer1 = false;
                    this.field_70715_bh.func_85156_a(this.fireTarget);
                    ModifiableAttributeInstance attributeinstance = this.func_233645_dx_().func_233779_a_(Attributes.field_233821_d_);
                    if (attributeinstance != null) {
                        attributeinstance.func_188479_b(FLAMER_SPEED_MODIFIER_UUID);
                    }
                    doFlameAttack = false;
                    this.func_184212_Q().func_187227_b(PLAY_FIRE_SOUND, false);
                } else {
                    magicFlamer1 = false;
                    flamers = 1;
                }
                // Stored after the branches, which read only the other special slot's synced
                // value.
                this.func_184212_Q().func_187227_b(SPECIAL_WEAPON, itemStack);
                break;
            case SLOT_SPECIAL_WEAPON_2:
                if (itemStack.func_190926_b() && this.getItem(SLOT_SPECIAL_WEAPON).func_190926_b()) {
                    this.field_70715_bh.func_75776_a(3, this.nearestAttackableTargetGoal);
                } else {
                    this.field_70715_bh.func_85156_a(this.nearestAttackableTargetGoal);
                }
                if (itemStack.func_77973_b() == Registration.LGG_LASER.get()){
                    this.field_70715_bh.func_75776_a(2, this.laserTarget);
                    doLaserAttack = true;
                    lasers = 1;
                    if (this.getItem(SLOT_SPECIAL_WEAPON).func_77973_b() == Registration.LGG_LASER.get()){
                        lasers = 2;
                    }
                } else if (this.getItem(SLOT_SPECIAL_WEAPON).func_77973_b() == Registration.LGG_LASER.get()) {
                    lasers = 1;
                } else {
                    this.field_70715_bh.func_85156_a(this.laserTarget);
                    doLaserAttack = false;
                }
                if (itemStack.func_77973_b() == Registration.LGG_MINIGUN.get()){
                    this.field_70715_bh.func_75776_a(2, this.minigunTarget);
                    doMinigunAttack = true;
                } else if (this.getItem(SLOT_SPECIAL_WEAPON).func_77973_b() != Registration.LGG_MINIGUN.get()) {
                    this.field_70715_bh.func_85156_a(this.minigunTarget);
                    doMinigunAttack = false;
                    ModifiableAttributeInstance attributeinstance = this.func_233645_dx_().func_233779_a_(Attributes.field_233821_d_);
                    if (attributeinstance != null) {
                        attributeinstance.func_188479_b(MINIGUN_SPEED_MODIFIER_UUID);
                    }
                    this.func_184212_Q().func_187227_b(PLAY_MINIGUN_SOUND, false);
                    this.func_184212_Q().func_187227_b(PLAY_MINIGUN_FIRE_SOUND, false);
                }
                if (itemStack.func_77973_b() == Registration.LGG_FLAMER.get() || itemStack.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get()){
                    this.field_70715_bh.func_75776_a(2, this.fireTarget);
                    if (itemStack.func_77973_b() == Registration.LGG_FLAMER_MAGIC.get()){
                        magicFlamer2 = true;
                    } else {
                        magicFlamer2 = false;
                    }
                    doFlameAttack = true;
                    flamers = 1;
                    if (this.getItem(SLOT_SPECIAL_WEAPON).func_77973_b() == Registration.LGG_FLAMER.get() || this.getItem(SLOT_SPECIAL_WEAPON).func_77973_b() == Registration.LGG_FLAMER_MAGIC.get()){
                        flamers = 2;
                    }
                } else if (this.getItem(SLOT_SPECIAL_WEAPON).func_77973_b() != Registration.LGG_FLAMER.get() && this.getItem(SLOT_SPECIAL_WEAPON).func_77973_b() != Registration.LGG_FLAMER_MAGIC.get()) {
                    magicFlamer2 = false;
                    this.field_70715_bh.func_85156_a(this.fireTarget);
                    doFlameAttack = false;
                    ModifiableAttributeInstance attributeinstance = this.func_233645_dx_().func_233779_a_(Attributes.field_233821_d_);
                    if (attributeinstance != null) {
                        attributeinstance.func_188479_b(FLAMER_SPEED_MODIFIER_UUID);
                    }
                    this.func_184212_Q().func_187227_b(PLAY_FIRE_SOUND, false);
                } else {
                    magicFlamer2 = false;
                    flamers = 1;
                }
                this.func_184212_Q().func_187227_b(SPECIAL_WEAPON_2, itemStack);
                break;
            case SLOT_CRYSTAL:
                // Stored before the effects so the paired check below sees the final state of both
                // slots. Amplifier: it starts at -1, gains 1 if the other crystal slot holds the
                // same gem, then always gains 1, so one gem gives 0 and a pair gives 1. Durations
                // are short and giveGolemGemEffects renews them; these inserted-gem effects show
                // particles, while the renewed ones do not.
                this.func_184212_Q().func_187227_b(CRYSTAL, itemStack);
                if(itemStack.func_77973_b() == Registration.LGG_GEM_REGEN.get()){
                    int amp = -1;
                    if (this.getItem(SLOT_CRYSTAL_2).func_77973_b() == itemStack.func_77973_b()){
                        amp++;
                    }
                    amp++;
                    this.func_195064_c(new EffectInstance(Effects.field_76428_l, 60, amp, true, true, false));
                }
                if(itemStack.func_77973_b() == Registration.LGG_GEM_SPEED.get()){
                    int amp = -1;
                    if (this.getItem(SLOT_CRYSTAL_2).func_77973_b() == itemStack.func_77973_b()){
                        amp++;
                    }
                    amp++;
                    this.func_195064_c(new EffectInstance(Effects.field_76424_c, 20, amp, true, true, false));
                }
                if(itemStack.func_77973_b() == Registration.LGG_GEM_FIRE_RESISTANCE.get()){
                    int amp = -1;
                    if (this.getItem(SLOT_CRYSTAL_2).func_77973_b() == itemStack.func_77973_b()){
                        amp++;
                    }
                    amp++;
                    this.func_195064_c(new EffectInstance(Effects.field_76426_n, 20, amp, true, true, false));
                }
                if(itemStack.func_77973_b() == Registration.LGG_GEM_STRENGTH.get()){
                    int amp = -1;
                    if (this.getItem(SLOT_CRYSTAL_2).func_77973_b() == itemStack.func_77973_b()){
                        amp++;
                    }
                    amp++;
                    this.func_195064_c(new EffectInstance(Effects.field_76420_g, 2, amp, true, true, false));
                }
                break;
            case SLOT_CRYSTAL_2:
                // Mirror of the SLOT_CRYSTAL branch, pairing with SLOT_CRYSTAL instead.
                this.func_184212_Q().func_187227_b(CRYSTAL_2, itemStack);
                if(itemStack.func_77973_b() == Registration.LGG_GEM_REGEN.get()){
                    int amp = -1;
                    if (this.getItem(SLOT_CRYSTAL).func_77973_b() == itemStack.func_77973_b()){
                        amp++;
                    }
                    amp++;
                    this.func_195064_c(new EffectInstance(Effects.field_76428_l, 60, amp, true, true, false));
                }
                if(itemStack.func_77973_b() == Registration.LGG_GEM_SPEED.get()){
                    int amp = -1;
                    if (this.getItem(SLOT_CRYSTAL).func_77973_b() == itemStack.func_77973_b()){
                        amp++;
                    }
                    amp++;
                    this.func_195064_c(new EffectInstance(Effects.field_76424_c, 20, amp, true, true, false));
                }
                if(itemStack.func_77973_b() == Registration.LGG_GEM_FIRE_RESISTANCE.get()){
                    int amp = -1;
                    if (this.getItem(SLOT_CRYSTAL).func_77973_b() == itemStack.func_77973_b()){
                        amp++;
                    }
                    amp++;
                    this.func_195064_c(new EffectInstance(Effects.field_76426_n, 20, amp, true, true, false));
                }
                if(itemStack.func_77973_b() == Registration.LGG_GEM_STRENGTH.get()){
                    int amp = -1;
                    if (this.getItem(SLOT_CRYSTAL).func_77973_b() == itemStack.func_77973_b()){
                        amp++;
                    }
                    amp++;
                    this.func_195064_c(new EffectInstance(Effects.field_76420_g, 2, amp, true, true, false));
                }
                break;
            case SLOT_UPGRADE:
                // The health fraction is taken before any modifier changes max health, so a
                // removal can restore the same fraction afterwards.
                float healthPercent = this.func_110143_aJ() / this.func_110138_aP();
                ModifiableAttributeInstance instanceHealth = this.func_233645_dx_().func_233779_a_(Attributes.field_233818_a_);
                ModifiableAttributeInstance instanceArmor = this.func_233645_dx_().func_233779_a_(Attributes.field_233826_i_);
                ModifiableAttributeInstance instanceArmorToughness = this.func_233645_dx_().func_233779_a_(Attributes.field_233827_j_);
                ModifiableAttributeInstance instanceDamage = this.func_233645_dx_().func_233779_a_(Attributes.field_233823_f_);
                // True only when no health upgrade was present, i.e. when going from no upgrade to
                // one. All four upgrade modifiers are then removed, so switching tiers never
                // stacks two.
                boolean scalehealth = instanceHealth.func_111127_a(HEALTH_MODIFIER_UUID) == null;
                instanceArmor.func_188479_b(ARMOR_MODIFIER_UUID);
                instanceArmorToughness.func_188479_b(ARMOR_TOUGHNESS_MODIFIER_UUID);
                instanceHealth.func_188479_b(HEALTH_MODIFIER_UUID);
                instanceDamage.func_188479_b(DAMAGE_MODIFIER_UUID);
                if (itemStack.func_77973_b().func_206844_a(Registration.LGG_UPGRADE_TAG)){
                    if (itemStack.func_77973_b() == Registration.LGG_UPGRADE_IRON.get()){
                        instanceArmor.func_233769_c_(ARMOR_MODIFIER_IRON);
                        instanceHealth.func_233769_c_(HEALTH_MODIFIER_IRON);
                        instanceDamage.func_233769_c_(DAMAGE_MODIFIER_IRON);
                        // Example with base max 100 and health 60: iron raises max to 150 through
                        // the 0.5 base multiplier and scales health to 90, keeping 60%. Moving
                        // between tiers skips this scaling and keeps the absolute health.
                        if (scalehealth){
                            this.func_70606_j(this.func_110143_aJ() * 1.5F);
                        }
                    }
                    if (itemStack.func_77973_b() == Registration.LGG_UPGRADE_EMERALD.get()){
                        instanceArmor.func_233769_c_(ARMOR_MODIFIER_EMERALD);
                        instanceHealth.func_233769_c_(HEALTH_MODIFIER_EMERALD);
                        instanceDamage.func_233769_c_(DAMAGE_MODIFIER_EMERALD);
                        if (scalehealth) {
                            this.func_70606_j(this.func_110143_aJ() * 2);
                        }
                    }
                    if (itemStack.func_77973_b() == Registration.LGG_UPGRADE_DIAMOND.get()){
                        instanceArmor.func_233769_c_(ARMOR_MODIFIER_DIAMOND);
                        instanceHealth.func_233769_c_(HEALTH_MODIFIER_DIAMOND);
                        instanceDamage.func_233769_c_(DAMAGE_MODIFIER_DIAMOND);
                        instanceArmorToughness.func_233769_c_(ARMOR_TOUGHNESS_MODIFIER_DIAMOND);
                        if (scalehealth) {
                            this.func_70606_j(this.func_110143_aJ() * 2.5F);
                        }
                    }
                    if (itemStack.func_77973_b() == Registration.LGG_UPGRADE_NETHERITE.get()){
                        instanceArmor.func_233769_c_(ARMOR_MODIFIER_NETHERITE);
                        instanceHealth.func_233769_c_(HEALTH_MODIFIER_NETHERITE);
                        instanceDamage.func_233769_c_(DAMAGE_MODIFIER_NETHERITE);
                        instanceArmorToughness.func_233769_c_(ARMOR_TOUGHNESS_MODIFIER_NETHERITE);
                        if (scalehealth) {
                            this.func_70606_j(this.func_110143_aJ() * 3);
                        }
                    }
                } else {
                    // Reached for an empty stack or any item outside the upgrade tag. Example:
                    // removing iron at 90/150 gives 0.6, and with max back at 100 health becomes
                    // 60.
                    this.func_70606_j(this.func_110138_aP() * healthPercent);
                }
                this.func_184212_Q().func_187227_b(UPGRADE, itemStack);
                break;
            case SLOT_WEAPON:
                // Both modifiers are removed before one is added, so swapping weapons replaces the
                // bonus. Items not listed below leave no bonus.
                ModifiableAttributeInstance attackInstance = this.func_233645_dx_().func_233779_a_(Attributes.field_233823_f_);
                attackInstance.func_188479_b(ATTACK_DAMAGE_MODIFIER_UUID);
                ModifiableAttributeInstance knockbackInstance = this.func_233645_dx_().func_233779_a_(Attributes.field_233824_g_);
                knockbackInstance.func_188479_b(ATTACK_KNOCKBACK_MODIFIER_UUID);
                if (itemStack.func_77973_b() == Registration.LGG_SWORD_IRON.get()){
                    // MULTIPLY_BASE adds a fraction of the base value: with base damage 10, the
                    // iron sword's 0.1 gives 11. Maces favour knockback at twice their damage
                    // fraction, and axes have the highest damage fractions with the lowest
                    // knockback.
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.1F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.1F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_SWORD_EMERALD.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.2F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.2F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_SWORD_DIAMOND.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.3F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.3F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_SWORD_NETHERITE.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.4F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.4F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_SPEAR_IRON.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.15F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.15F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_SPEAR_EMERALD.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.25F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.25F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_SPEAR_DIAMOND.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.35F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.35F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_SPEAR_NETHERITE.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.45F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.45F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_MACE_IRON.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.2F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.4F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_MACE_EMERALD.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.4F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.8F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_MACE_DIAMOND.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.6F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 1.2F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_MACE_NETHERITE.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.8F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 1.6F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_AXE_IRON.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.3F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.05F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_AXE_EMERALD.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.6F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.1F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_AXE_DIAMOND.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 0.9F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.15F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                if (itemStack.func_77973_b() == Registration.LGG_AXE_NETHERITE.get()){
                    attackInstance.func_233769_c_(new AttributeModifier(ATTACK_DAMAGE_MODIFIER_UUID, "weapon damage", 1.2F, AttributeModifier.Operation.MULTIPLY_BASE));
                    knockbackInstance.func_233769_c_(new AttributeModifier(ATTACK_KNOCKBACK_MODIFIER_UUID, "knockback", 0.2F, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                this.func_184212_Q().func_187227_b(WEAPON, itemStack);
                break;
        }
        // The equip sound plays for any non-empty stack, including the replays from onLoad.
        if(!itemStack.func_190926_b())
            this.func_184185_a(SoundEvents.field_187725_r, 1.5F, 0.7F);
    }

    /**
     * Melee hit. Damage is half the attribute plus a random integer below it; for example 15.0
     * gives 7.5 + 0…14, so 7.5 to 21.5. When the integer part is 0 the raw value is used, since
     * nextInt(0) would throw. func_174815_a runs only when the hit landed.
     */
    public boolean func_70652_k(Entity pEntity) {
        this.attackAnimationTick = 10;
        // Broadcasts event byte 4 so clients start the attack animation through func_70103_a.
        this.field_70170_p.func_72960_a(this, (byte)4);
        float damage = this.getAttackDamage();
        float dealtDamage = (int)damage > 0 ? damage / 2.0F + this.field_70146_Z.nextInt((int)damage) : damage;
        boolean hurt = pEntity.func_70097_a(DamageSource.func_76358_a(this), dealtDamage);
        if (hurt) {
            func_174815_a(this, pEntity);
        }
        this.func_184185_a(SoundEvents.field_187596_cD, 1.5F, 1.0F);
        return hurt;
    }

    /**
     * Live attribute value, including the upgrade and weapon modifiers that setItem adds.
     */
    private float getAttackDamage() {
        return (float) this.func_233637_b_(Attributes.field_233823_f_);
    }

    public float getEntityDamage() {
        return this.func_184212_Q().func_187225_a(DAMAGE);
    }

    public float getEntityAttackKnockBack() {
        return this.func_184212_Q().func_187225_a(ATTACKKNOCKBACK);
    }

    /**
     * Revives instead of dying when health is at or below 0, the cooldown is 0 and a self-repair
     * item is in the death-process slot. It refills health to max, starts the 6000 cooldown and
     * sprays 60 particles, then still returns the superclass result.
     */
    @Override
    public boolean func_233643_dh_() {
        if (this.func_110143_aJ() <= 0.0f && this.getSelfRepairCooldown() == 0 && (this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get() || this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get())) {
            resetSelfRepairCooldown();
            // Pitch is 1 − r1 − 0.2·r2 by operator precedence, ranging from about −0.2 to 1; for
            // example r1 = 0.3 and r2 = 0.5 give 0.6.
            this.func_184185_a(SoundEvents.field_191263_gW, 3.75f, 1.0f - this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()  * 0.2f);
            this.func_184185_a(SoundEvents.field_191263_gW, 3.75f, 1.0f);
            this.func_70606_j(this.func_110138_aP());
            for (int i = 0; i < 60; ++i) {
                this.field_70170_p.func_195590_a(ParticleTypes.field_197604_O, true, this.func_226282_d_(1.0), this.func_226279_cv_() + this.field_70146_Z.nextFloat(), this.func_226287_g_(1.0), (this.field_70146_Z.nextDouble() - 0.5) * 2.0, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5) * 2.0);
            }
        }
        return super.func_233643_dh_();
    }

    public void setSelfRepairCooldown(int cooldown) {
        this.func_184212_Q().func_187227_b(SELF_REPAIR_COOLDOWN, cooldown);
    }

    public int getSelfRepairCooldown() {
        return this.func_184212_Q().func_187225_a(SELF_REPAIR_COOLDOWN);
    }

    public void resetSelfRepairCooldown() {
        // 6000 decrements, one per func_70636_d call while alive, must pass before another
        // revival.
        this.func_184212_Q().func_187227_b(SELF_REPAIR_COOLDOWN, 6000);
    }

    public void tickSelfRepairCooldown() {
        this.func_184212_Q().func_187227_b(SELF_REPAIR_COOLDOWN, this.func_184212_Q().func_187225_a(SELF_REPAIR_COOLDOWN) - 1);
    }

    /**
     * One-value data slot handed to LGGContainer: every index reads this entity's id and writes
     * are ignored.
     */
    IIntArray dataAccess = new IIntArray() {
        @Override
        public int func_221476_a(int pIndex) {
            return LGGEntity.this.func_145782_y();
        }

        @Override
        public void func_221477_a(int pIndex, int pValue) {
        }

        @Override
        public int func_221478_a() {
            return 1;
        }
    };

    @Nullable
    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        // Passes the live handler and this entity, so menu edits reach onContentsChanged and
        // setItem.
        return new LGGContainer(id, playerInventory, this.inventory, this, this.dataAccess);
    }

    /**
     * Created on the first sneaking teleporter use and saved as "TeleportUUID"; it is not synced
     * to clients.
     */
    private UUID teleporterUUID = null;

    public void setTeleporterUUID(UUID uuid) {
        this.teleporterUUID = uuid;
    }

    public UUID getTeleporterUUID() {
        return this.teleporterUUID;
    }

    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        // While func_233680_b_ returns true for the player the interaction passes, so an angry
        // golem cannot be healed or opened.
        if (this.func_233680_b_(player)) {
            return ActionResultType.PASS;
        } else {
            ItemStack itemstack = player.func_184586_b(hand);
            // This item returns a success result without any other effect, so it never opens the
            // menu.
            if (itemstack.func_77973_b() == Items.field_151057_cb) {
                return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
            } else if (this.func_110143_aJ() < this.func_110138_aP()
                    && itemstack.func_77973_b() == Items.field_151042_j) {
                this.func_70691_i(IRON_INGOT_HEAL_AMOUNT);
                float pitch = 0.7F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F;
                this.func_184185_a(SoundEvents.field_226143_fP_, 1.3F, pitch);
                if(!player.field_71075_bZ.field_75098_d){
                    itemstack.func_190918_g(1);
                }
                return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
            } else if (itemstack.func_77973_b() == Registration.LGG_TELEPORTER.get()) {
                // Without the sneaking check the result is PASS, so the item's own use can run.
                if(player.func_213453_ef()){
                    if (!this.field_70170_p.field_72995_K) {
                        trackGolem = true;
                        // The teleporter keeps a list under "LateGameGolems" of compounds (type
                        // 10), each holding one golem UUID. A golem without a UUID gets a random
                        // one first. A golem already listed returns early, and otherwise its UUID
                        // is appended and the list written back. Example: first use gives a list
                        // of size 1, and a repeat use on the same teleporter leaves it at 1.
                        CompoundNBT compoundtag = itemstack.func_196082_o();
                        ListNBT listtag = compoundtag.func_150295_c("LateGameGolems", 10);
                        if(getTeleporterUUID() != null) {
                            for (int i = 0; i < listtag.size(); ++i) {
                                CompoundNBT entryTag = listtag.func_150305_b(i);
                                if (Objects.equals(getTeleporterUUID().toString(), entryTag.func_186857_a("LateGameGolem").toString())) {
                                    return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
                                }
                            }
                            CompoundNBT tag = new CompoundNBT();
                            tag.func_186854_a("LateGameGolem", getTeleporterUUID());
                            listtag.add(tag);
                            compoundtag.func_218657_a("LateGameGolems", listtag);
                        } else {
                            setTeleporterUUID(UUID.randomUUID());

                            CompoundNBT tag = new CompoundNBT();
                            tag.func_186854_a("LateGameGolem", getTeleporterUUID());
                            listtag.add(tag);
                            compoundtag.func_218657_a("LateGameGolems", listtag);
                        }
                    }
                } else {
                    return ActionResultType.PASS;
                }
            } else if (!this.field_70170_p.field_72995_K && player instanceof ServerPlayerEntity) {
                // Remembered so that a follower chip inserted during this menu session sets this
                // player as owner.
                playerUUID = player.func_110124_au();
                NetworkHooks.openGui((ServerPlayerEntity) player, this);
            }
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
    }

    @Override
    public Vector3d func_233633_a_(Vector3d pDeltaMovement, float pFriction) {
        return super.func_233633_a_(pDeltaMovement, pFriction);
    }

    private UUID playerUUID = null;

    /**
     * False while either crystal slot holds the swim-speed gem, true otherwise.
     */
    protected boolean func_241208_cS_() {
        return this.getItem(SLOT_CRYSTAL).func_77973_b() != Registration.LGG_GEM_SWIM_SPEED.get() && this.getItem(SLOT_CRYSTAL_2).func_77973_b() != Registration.LGG_GEM_SWIM_SPEED.get();
    }

    public boolean hasWeapon() {
        return !this.getItem(SLOT_WEAPON).func_190926_b();
    }

    /**
     * Tag tests on the synced weapon stack. The attack animation checks sword or axe first, then
     * spear, then mace.
     */
    public boolean hasSword() {
        return this.getItem(SLOT_WEAPON).func_77973_b().func_206844_a(Registration.LGG_SWORD_TAG);
    }

    public boolean hasSpear() {
        return this.getItem(SLOT_WEAPON).func_77973_b().func_206844_a(Registration.LGG_SPEAR_TAG);
    }

    public boolean hasAxe() {
        return this.getItem(SLOT_WEAPON).func_77973_b().func_206844_a(Registration.LGG_AXE_TAG);
    }

    public boolean hasMace() {
        return this.getItem(SLOT_WEAPON).func_77973_b().func_206844_a(Registration.LGG_MACE_TAG);
    }

    public boolean hasSpecialWeapon() {
        return !this.getItem(SLOT_SPECIAL_WEAPON).func_190926_b();
    }

    public boolean hasDeathProcess() {
        return !this.getItem(SLOT_DEATH_PROCESS).func_190926_b();
    }

    public boolean hasSpecialWeapon2() {
        return !this.getItem(SLOT_SPECIAL_WEAPON_2).func_190926_b();
    }

    public boolean hasSpecialArmWeapon(){
        return this.getItem(SLOT_SPECIAL_WEAPON).func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_ARM_TAG) || this.getItem(SLOT_SPECIAL_WEAPON_2).func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_ARM_TAG);
    }

    /**
     * Returns a code, not a slot index: 0 for none, 2 for the first special slot and 1 for the
     * second. The second check runs last, so 1 wins when both slots qualify.
     */
    public int hasHeavySpecialWeapon(){
        int theslot = 0;
        if (this.getItem(SLOT_SPECIAL_WEAPON).func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_TAG))
            theslot = 2;
        if (this.getItem(SLOT_SPECIAL_WEAPON_2).func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_TAG))
            theslot = 1;
        return theslot;
    }

    public void setAnimateShoulderWeapon(boolean b) {
        this.shouldAnimateShoulderWeapon = b;
    }

    public boolean shouldAnimateShoulderWeapon() {
        return this.shouldAnimateShoulderWeapon;
    }

    public void setDisplayName(boolean b) {
        this.shouldDisplayName = b;
    }

    public boolean shouldDisplayName() {
        return this.shouldDisplayName;
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        // Teleport coordinates are written as doubles from block integers and read back the same
        // way. Anger data goes through func_233682_c_ before the superclass writes its own fields.
        nbt.func_74757_a("TrackGolem", this.trackGolem);
        nbt.func_74776_a("BodyRot", this.bodyRot);
        nbt.func_74780_a("TeleportX", this.getTeleportPos().func_177958_n());
        nbt.func_74780_a("TeleportY", this.getTeleportPos().func_177956_o());
        nbt.func_74780_a("TeleportZ", this.getTeleportPos().func_177952_p());
        nbt.func_74778_a("CurrentDimensionLevel", this.func_184212_Q().func_187225_a(DIMENSION_KEY));
        nbt.func_74778_a("CurrentDimensionTitle", this.func_184212_Q().func_187225_a(DIMENSION_TITLE));
        nbt.func_74768_a("SelfRepairCooldown", this.getSelfRepairCooldown());
        nbt.func_218657_a("Inventory", inventory.serializeNBT());
        if (this.getOwnerUUID() != null) {
            nbt.func_186854_a("Owner", this.getOwnerUUID());
        }
        if (this.getTeleporterUUID() != null) {
            nbt.func_186854_a("TeleportUUID", this.getTeleporterUUID());
        }
        this.func_233682_c_(nbt);
        super.func_213281_b(nbt);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        // The follow and repair tracking flags are not read here; the onLoad replay during
        // deserializeNBT rebuilds them.
        this.trackGolem = nbt.func_74767_n("TrackGolem");
        this.bodyRot = nbt.func_74760_g("BodyRot");
        this.setSelfRepairCooldown(nbt.func_74762_e("SelfRepairCooldown"));
        // The teleport position and dimension are restored before the inventory. onLoad then
        // replays slot 0 with loadingItems set, so these saved values survive.
        this.setTeleportPos(new BlockPos(nbt.func_74769_h("TeleportX"), nbt.func_74769_h("TeleportY"), nbt.func_74769_h("TeleportZ")));
        this.setCurrentDimensionName(nbt.func_74779_i("CurrentDimensionLevel"), nbt.func_74779_i("CurrentDimensionTitle"));
        inventory.deserializeNBT(nbt.func_74775_l("Inventory"));
        // Owner and teleporter UUID are only set when present, so a missing key keeps the empty or
        // null default.
        if (nbt.func_186855_b("Owner")) {
            this.setOwnerUUID(nbt.func_186857_a("Owner"));
        }
        if (nbt.func_186855_b("TeleportUUID")) {
            this.setTeleporterUUID(nbt.func_186857_a("TeleportUUID"));
        }
        // The ServerWorld cast expects loading to run with a server world.
        this.func_241358_a_((ServerWorld) this.field_70170_p, nbt);
        super.func_70037_a(nbt);
    }

    public float getBodyRot() {
        return this.bodyRot;
    }

    /**
     * Body rotation captured when a teleport death process is inserted; saved as "BodyRot".
     */
    float bodyRot = 0.0F;

    private static final RangedInteger PERSISTENT_ANGER_TIME = TickRangeConverter.func_233037_a_(20, 39);

    public void func_230258_H__() {
    }

    /**
     * AngerTime is always written; AngryAt only when a target UUID exists.
     */
    public void func_233682_c_(CompoundNBT pNbt) {
        pNbt.func_74768_a("AngerTime", this.func_230256_F__());
        if (this.func_230257_G__() != null) {
            pNbt.func_186854_a("AngryAt", this.func_230257_G__());
        }
    }

    /**
     * Without AngryAt the target UUID is cleared. With it the UUID is kept even if the entity is
     * not found in the world. A found mob goes to func_70604_c, and an entity of type
     * field_200729_aH goes to func_230246_e_ as a PlayerEntity.
     */
    public void func_241358_a_(ServerWorld pServerLevel, CompoundNBT pCompound) {
        this.func_230260_a__(pCompound.func_74762_e("AngerTime"));
        if (!pCompound.func_186855_b("AngryAt")) {
            this.func_230259_a_(null);
        } else {
            UUID uuid = pCompound.func_186857_a("AngryAt");
            this.func_230259_a_(uuid);
            Entity entity = pServerLevel.func_217461_a(uuid);
            if (entity != null) {
                if (entity instanceof MobEntity) {
                    this.func_70604_c((MobEntity)entity);
                }
                if (entity.func_200600_R() == EntityType.field_200729_aH) {
                    this.func_230246_e_((PlayerEntity)entity);
                }
            }
        }
    }

    @Override
    protected void func_70688_c(EffectInstance pEffectInstance){
        super.func_70688_c(pEffectInstance);
    }

    /**
     * Chunk coordinates for the last ticket requested by forceLoadGolemPos; each server tick
     * compares them with the current ones.
     */
    private int oldChunkCoordX = this.field_70176_ah;
    private int oldChunkCoordZ = this.field_70164_aj;

    /**
     * True if any of the three tracking reasons is active.
     */
    public boolean getTrackedGolem() {
        return this.trackGolem || this.trackGolemFollow || this.trackGolemRepair;
    }

    public void setTrackedGolem(boolean b) {
        this.trackGolem = b;
    }

    /**
     * Number of lasers and flamers installed, 0 to 2, set by setItem. The attack counters are
     * per-weapon frame counters, advanced and reset by their routines.
     */
    private int flamers = 0;
    private int lasers = 0;
    int attackFlamer = 0;
    int attackMinigun = 0;
    int attackLaser = 0;

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Server: chunk tickets, gem effects, damage readout, then all three weapons. The client
        // only reapplies the synced aim while some weapon's ROTATE flag is set, so the model faces
        // the target rather than its own interpolated rotation.
        if (!(this.field_70170_p.func_201670_d())) {
            this.forceLoadGolemPos();
            this.giveGolemGemEffects();
            this.updateDamageUI();
            // One target for all three routines. Each checks its own flag and range, so different
            // weapons in the two slots can fire in the same tick.
            LivingEntity livingentity = this.func_70638_az();
            this.laserAttack(livingentity);
            this.flamerAttack(livingentity);
            this.minigunAttack(livingentity);
        } else if ((this.func_184212_Q().func_187225_a(ROTATE_MINIGUN) || this.func_184212_Q().func_187225_a(ROTATE_FIRE) || this.func_184212_Q().func_187225_a(ROTATE_LASER))) {
            this.rotateEverything((this.func_184212_Q().func_187225_a(ROTATE_YAW)), (this.func_184212_Q().func_187225_a(ROTATE_PITCH)));
        }
    }

    /**
     * Point relative to the golem: the look vector for the given pitch and yaw, scaled by foward,
     * plus its cross product with func_213320_d scaled by side, raised by height. Example: 3, 0.4
     * and 2.0 give a point 3 ahead, 0.4 to the side and 2 above the golem's position.
     */
    private Vector3d fowardSidePos(float foward, float side, float height, float pitch, float yaw) {
        Vector3d look = this.func_174806_f(pitch, yaw);
        Vector3d originFoward = look.func_186678_a(foward);
        Vector3d originLook = look.func_72431_c(this.func_213320_d(pitch, yaw)).func_186678_a(side).func_178787_e(originFoward);
        return new Vector3d(this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b + height, this.func_213303_ch().field_72449_c).func_178787_e(originLook);
    }

    private void forceLoadGolemPos() {
        // A ticket is only requested when the chunk coordinates differ from the stored ones, so a
        // tracked golem that stays in one chunk makes no call here. The old chunk is released
        // before the new one is forced.
        if ((this.field_70176_ah != this.oldChunkCoordX || this.field_70164_aj != this.oldChunkCoordZ) && (this.trackGolem || this.trackGolemFollow || this.trackGolemRepair)) {
            ForgeChunkManager.forceChunk((ServerWorld) this.field_70170_p, "lategamegolems", this, this.oldChunkCoordX, this.oldChunkCoordZ, false, false);
            ForgeChunkManager.forceChunk((ServerWorld) this.field_70170_p, "lategamegolems", this, this.field_70176_ah, this.field_70164_aj, true, false);
            this.oldChunkCoordX = this.field_70176_ah;
            this.oldChunkCoordZ = this.field_70164_aj;
        }
    }

    private void giveGolemGemEffects() {
        // Each effect is only renewed while absent. Power starts at -1 and gains one per matching
        // crystal slot, so one gem gives 0 and two give 1; at -1 nothing is applied. Short
        // durations (60, 20, 20 and 6) let an effect lapse soon after its gem is removed.
        // Particles are hidden here.
        if(!this.func_70644_a(Effects.field_76428_l)){
            int power = -1;
            if(this.getItem(SLOT_CRYSTAL).func_77973_b() == Registration.LGG_GEM_REGEN.get()){
                power++;
            }
            if(this.getItem(SLOT_CRYSTAL_2).func_77973_b() == Registration.LGG_GEM_REGEN.get()){
                power++;
            }
            if(power >= 0)
                this.func_195064_c(new EffectInstance(Effects.field_76428_l, 60, power, false, false, false));
        }
        if(!this.func_70644_a(Effects.field_76426_n)){
            int power = -1;
            if(this.getItem(SLOT_CRYSTAL).func_77973_b() == Registration.LGG_GEM_FIRE_RESISTANCE.get()){
                power++;
            }
            if(this.getItem(SLOT_CRYSTAL_2).func_77973_b() == Registration.LGG_GEM_FIRE_RESISTANCE.get()){
                power++;
            }
            if(power >= 0)
                this.func_195064_c(new EffectInstance(Effects.field_76426_n, 20, power, false, false, false));
        }
        if(!this.func_70644_a(Effects.field_76424_c)){
            int power = -1;
            if(this.getItem(SLOT_CRYSTAL).func_77973_b() == Registration.LGG_GEM_SPEED.get()){
                power++;
            }
            if(this.getItem(SLOT_CRYSTAL_2).func_77973_b() == Registration.LGG_GEM_SPEED.get()){
                power++;
            }
            if(power >= 0)
                this.func_195064_c(new EffectInstance(Effects.field_76424_c, 20, power, false, false, false));
        }
        if(!this.func_70644_a(Effects.field_76420_g)){
            int power = -1;
            if(this.getItem(SLOT_CRYSTAL).func_77973_b() == Registration.LGG_GEM_STRENGTH.get()){
                power++;
            }
            if(this.getItem(SLOT_CRYSTAL_2).func_77973_b() == Registration.LGG_GEM_STRENGTH.get()){
                power++;
            }
            if(power >= 0)
                this.func_195064_c(new EffectInstance(Effects.field_76420_g, 6, power, false, false, false));
        }
    }

    private void updateDamageUI() {
        // Copies the live attribute values each server tick so clients read them through
        // getEntityDamage and getEntityAttackKnockBack.
        this.func_184212_Q().func_187227_b(DAMAGE, (float)this.func_233637_b_(Attributes.field_233823_f_));
        this.func_184212_Q().func_187227_b(ATTACKKNOCKBACK, (float)this.func_233637_b_(Attributes.field_233824_g_));
    }

    private void laserAttack(LivingEntity livingentity) {
        // Runs a per-tick charge-and-fire cycle while a target is within the distance value of
        // 6512 and the cooldown is spent. Steps 8 and 9 publish the target id, step 10 plays the
        // sound, step 11 adds a second sound for two lasers, and steps 10 to 20 deal damage every
        // step. Step 20 both hits and ends the cycle, so one laser deals 11 × 4.4 = 48.4 and two
        // deal 96.8.
        if (doLaserAttack && this.getLaserCooldown() <= 0 && livingentity != null && this.func_70068_e(livingentity) < 6512D) {
            attackLaser++;
            if (attackLaser == 8) {
                this.setActiveAttackTarget(livingentity.func_145782_y());
            }
            if (attackLaser == 9) {
                this.setActiveAttackTarget(livingentity.func_145782_y());
            }
            if (attackLaser == 10) {
                // A fresh Random gives volume 1.5 to 1.6 and pitch 0.95 ± 0.3. The echo uses
                // volume 15 with the same spread.
                Random rand = new Random();
                float first = rand.nextFloat();
                float second = rand.nextFloat();
                this.func_184185_a(Registration.LGG_SOUND_LASER.get(), 1.5F + first * 0.1F, 0.95F + (second - first) * 0.3F);
                this.func_184185_a(Registration.LGG_SOUND_LASER_ECHO.get(), 15F + first * 0.1F, 0.95F + (second - first) * 0.3F);
            }
            if (attackLaser == 11 && lasers == 2) {
                Random rand = new Random();
                float first = rand.nextFloat();
                float second = rand.nextFloat();
                this.func_184185_a(Registration.LGG_SOUND_LASER.get(), 1.5F + first * 0.1F, 0.95F + (first - second) * 0.3F);
                this.func_184185_a(Registration.LGG_SOUND_LASER_ECHO.get(), 15F + first * 0.1F, 0.95F + (second - first) * 0.3F);
            }
            if (attackLaser >= 10 && attackLaser <= 20) {
                this.setActiveAttackTarget(livingentity.func_145782_y());
                // 4.4 per laser: 4.4 with one, 8.8 with two.
                float damage = 4.4F * lasers;
                // clear invulnerability frames so the beam damages every tick
                int invulnerTime = livingentity.field_70172_ad;
                livingentity.field_70172_ad = 0;
                // The previous invulnerability value is put back after the hit, so only this
                // damage skips it.
                livingentity.func_70097_a(DamageSource.func_188403_a(this, this), damage);
                livingentity.field_70172_ad = invulnerTime;
                // A kill ends the cycle at once with a cooldown of 101 to 109, since
                // setLaserCoolDown adds 100 to 1 + nextInt(9).
                if (!livingentity.func_70089_S()) {
                    setActiveAttackTarget(0);
                    attackLaser = 0;
                    this.func_184212_Q().func_187227_b(ROTATE_LASER, false);
                    setLaserCoolDown(1 + this.func_70681_au().nextInt(9));
                }
            }
            if (attackLaser >= 20) {
                setLaserCoolDown(1 + this.func_70681_au().nextInt(9));
                setActiveAttackTarget(0);
                this.func_184212_Q().func_187227_b(ROTATE_LASER, false);
                attackLaser = 0;
            } else {
                // Every step before the 20th aims at the target and syncs the yaw and pitch for
                // clients.
                float[] rotate = this.getLookNumbers(new Vector3d(livingentity.func_226277_ct_(), livingentity.func_226280_cw_(), livingentity.func_226281_cx_()));
                this.rotateEverything(rotate[0], rotate[1]);
                this.func_184212_Q().func_187227_b(ROTATE_YAW, rotate[0]);
                this.func_184212_Q().func_187227_b(ROTATE_PITCH, rotate[1]);
                this.func_184212_Q().func_187227_b(ROTATE_LASER, true);
            }
        } else {
            // The cooldown only counts down on this path, which every tick takes while cooling
            // because the main branch needs it at 0 or below.
            if (getLaserCooldown() > 0){
                tickLaserCooldown();
            }
            this.func_184212_Q().func_187227_b(ROTATE_LASER, false);
            attackLaser = 0;
            this.setActiveAttackTarget(0);
        }
    }

    private void flamerAttack(LivingEntity livingentity) {
        // Runs while a target is within the distance value of 100. The 15% speed penalty is added
        // only if missing, because adding a modifier whose UUID is already present is not allowed.
        if (doFlameAttack && livingentity != null && this.func_70068_e(livingentity) < 100.0D) {
            attackFlamer++;
            ModifiableAttributeInstance attributeinstance = this.func_233645_dx_().func_233779_a_(Attributes.field_233821_d_);
            if (attributeinstance != null && !attributeinstance.func_180374_a(SPEED_MODIFIER_FLAME)) {
                attributeinstance.func_233769_c_(SPEED_MODIFIER_FLAME);
            }
            float[] rotate = this.getLookNumbers(new Vector3d(livingentity.func_226277_ct_(), livingentity.func_226280_cw_(), livingentity.func_226281_cx_()));
            this.rotateEverything(rotate[0], rotate[1]);
            this.func_184212_Q().func_187227_b(ROTATE_YAW, rotate[0]);
            this.func_184212_Q().func_187227_b(ROTATE_PITCH, rotate[1]);
            this.func_184212_Q().func_187227_b(ROTATE_FIRE, true);
            this.func_184212_Q().func_187227_b(PLAY_FIRE_SOUND, true);
            // Flames start once the counter reaches 5 and spawn only on even counts (6, 8, 10…),
            // so each flamer shoots once per two ticks, 8 degrees left of body yaw.
            if (attackFlamer >= 5){
                float yawoffset = 8.0F;
                if (attackFlamer % 2 == 0) {
                    FlameEntity flameEntity = new FlameEntity(Registration.LGG_FLAME_ENTITY.get(), this.field_70170_p);
                    Vector3d originPos;
                    // Two flamers raise the first origin to 2.5; the second flame comes from 2.1
                    // with pitch +18.
                    if (flamers == 2)
                        originPos = fowardSidePos(3.0F, 0.4F, 2.5F, this.field_70125_A + 25.0F , this.field_70761_aq - 1.0F);
                    else
                        originPos = fowardSidePos(3.0F, 0.4F, 2.0F, this.field_70125_A + 25.0F , this.field_70761_aq - 1.0F);
                    flameEntity.func_70107_b(originPos.field_72450_a, originPos.field_72448_b, originPos.field_72449_c);
                    if (magicFlamer1) {
                        flameEntity.setMagic();
                    }
                    // With one flamer sitting in slot 2 only magicFlamer2 is set, so this check
                    // lets a lone magic flamer in slot 2 still mark its flame as magic.
                    if (magicFlamer2 && flamers == 1) {
                        flameEntity.setMagic();
                    }
                    flameEntity.shootFromRotation(this, this.field_70125_A - 5.0F, this.field_70761_aq - yawoffset, 0.0F, 0.7F);
                    flameEntity.setTypeVariant(Util.func_240989_a_(FlameEntity.Variant.values(), this.func_70681_au()).getId());
                    this.field_70170_p.func_217376_c(flameEntity);
                    if (flamers == 2) {
                        Vector3d pos2 = fowardSidePos(3.05F, 0.4F, 2.1F, this.field_70125_A + 18, this.field_70761_aq - 1.0F);
                        flameEntity = new FlameEntity(Registration.LGG_FLAME_ENTITY.get(), this.field_70170_p);
                        flameEntity.func_70107_b(pos2.field_72450_a, pos2.field_72448_b, pos2.field_72449_c);
                        if (magicFlamer2) {
                            flameEntity.setMagic();
                        }
                        flameEntity.setTypeVariant(Util.func_240989_a_(FlameEntity.Variant.values(), this.func_70681_au()).getId());
                        flameEntity.shootFromRotation(this, this.field_70125_A - 5.0F, this.field_70761_aq - yawoffset, 0.0F, 0.7F);
                        this.field_70170_p.func_217376_c(flameEntity);
                    }
                }
            }
        } else {
            // Leaving range or losing the target resets the counter, so flames restart after the
            // 5-step warm-up.
            attackFlamer = 0;
            this.func_184212_Q().func_187227_b(ROTATE_FIRE, false);
            this.func_184212_Q().func_187227_b(PLAY_FIRE_SOUND, false);
            ModifiableAttributeInstance attributeinstance = this.func_233645_dx_().func_233779_a_(Attributes.field_233821_d_);
            if (attributeinstance != null) {
                attributeinstance.func_188479_b(FLAMER_SPEED_MODIFIER_UUID);
            }
        }
    }

    int counter = 0;
    int counter2 = 0;

    private void minigunAttack(LivingEntity livingentity) {
        // Runs while a target is within the distance value of 4288, halving movement speed through
        // the MULTIPLY_TOTAL penalty. The counter spins up for 19 steps with the ready animation,
        // then fires from the 20th on.
        if (doMinigunAttack && livingentity != null && this.func_70068_e(livingentity) < 4288.0D) {
            ModifiableAttributeInstance attributeinstance = this.func_233645_dx_().func_233779_a_(Attributes.field_233821_d_);
            if (attributeinstance != null && !attributeinstance.func_180374_a(SPEED_MODIFIER_MINIGUN)) {
                attributeinstance.func_233769_c_(SPEED_MODIFIER_MINIGUN);
            }
            attackMinigun++;
            if (attackMinigun >= 20) {
                // lead the target by its current motion
                Vector3d speed;
                // Velocity choice: the target's own when func_189652_ae() is true, the ridden
                // entity's when it has one, and otherwise its own with vertical motion zeroed when
                // between −0.08 and 0.01, so small resting vertical motion does not tilt the aim.
                if (livingentity.func_189652_ae()) {
                    speed = new Vector3d(livingentity.func_213322_ci().field_72450_a, livingentity.func_213322_ci().field_72448_b, livingentity.func_213322_ci().field_72449_c);
                } else if (livingentity.func_184187_bx() != null) {
                    speed = new Vector3d(livingentity.func_184187_bx().func_213322_ci().field_72450_a, livingentity.func_184187_bx().func_213322_ci().field_72448_b, livingentity.func_184187_bx().func_213322_ci().field_72449_c);
                } else {
                    if(livingentity.func_213322_ci().field_72448_b < -0.08F || livingentity.func_213322_ci().field_72448_b > 0.01F){
                        speed = new Vector3d(livingentity.func_213322_ci().field_72450_a, livingentity.func_213322_ci().field_72448_b, livingentity.func_213322_ci().field_72449_c);
                    } else {
                        speed = new Vector3d(livingentity.func_213322_ci().field_72450_a, 0.0D, livingentity.func_213322_ci().field_72449_c);
                    }
                }
                double distance = this.func_70068_e(livingentity);
                // The lead factor grows with distance: a distance value of 400 gives 2.9, so a
                // target moving 0.2 along x is aimed 0.58 ahead. The aim point is one block above
                // func_226280_cw_.
                speed = speed.func_186678_a(2.5 + distance * 0.001F);
                float[] rotate = this.getLookNumbers(new Vector3d(livingentity.func_226277_ct_() + speed.field_72450_a, livingentity.func_226280_cw_() + 1.0D + speed.field_72448_b, livingentity.func_226281_cx_() + speed.field_72449_c));
                this.rotateEverything(rotate[0], rotate[1]);
                this.func_184212_Q().func_187227_b(ROTATE_YAW, rotate[0]);
                this.func_184212_Q().func_187227_b(ROTATE_PITCH, rotate[1]);
                this.func_184212_Q().func_187227_b(ROTATE_MINIGUN, true);
                this.func_184212_Q().func_187227_b(PLAY_MINIGUN_FIRE_SOUND, true);
                ItemStack itemstack;
                // Slot 1 is preferred when both special slots hold a minigun; its stack id tells
                // clients which item instance plays the animation.
                if (this.getItem(SLOT_SPECIAL_WEAPON).func_77973_b() == Registration.LGG_MINIGUN.get()) {
                    itemstack = this.getItem(SLOT_SPECIAL_WEAPON);
                } else {
                    itemstack = this.getItem(SLOT_SPECIAL_WEAPON_2);
                }
                int id = GeckoLibUtil.guaranteeIDForStack(itemstack, (ServerWorld) this.field_70170_p);
                PacketDistributor.PacketTarget target = PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> {
                    return this;
                });
                GeckoLibNetwork.syncAnimation(target, (MinigunItem) itemstack.func_77973_b(), id, MinigunItem.ANIM_FIRE);
                Vector3d originPos = fowardSidePos(2.05F, 0.79F, 1.36F, this.field_70125_A - 1.0F, this.field_70761_aq - 1.0F);
                BulletEntity bullet = new BulletEntity(Registration.LGG_BULLET_ENTITY.get(), this.field_70170_p);
                bullet.func_70107_b(originPos.field_72450_a, originPos.field_72448_b, originPos.field_72449_c);
                // One bullet fires every step, a second on even counts and a third on multiples of
                // 5, with final arguments 3, 6 and 9. Example: count 20 fires 3, 21 fires 1 and 22
                // fires 2.
                bullet.shootFromRotation(this, this.field_70125_A - 1.0F, this.field_70759_as - 1.0F, 0.0F, 2.0F, 3.0F);
                this.field_70170_p.func_217376_c(bullet);

                if (attackMinigun % 2 == 0) {
                    bullet = new BulletEntity(Registration.LGG_BULLET_ENTITY.get(), this.field_70170_p);
                    bullet.func_70107_b(originPos.field_72450_a, originPos.field_72448_b, originPos.field_72449_c);
                    bullet.shootFromRotation(this, this.field_70125_A - 1.0F, this.field_70759_as - 1.0F, 0.0F, 2.0F, 6.0F);
                    this.field_70170_p.func_217376_c(bullet);
                }
                if (attackMinigun % 5 == 0) {
                    bullet = new BulletEntity(Registration.LGG_BULLET_ENTITY.get(), this.field_70170_p);
                    bullet.func_70107_b(originPos.field_72450_a, originPos.field_72448_b, originPos.field_72449_c);
                    bullet.shootFromRotation(this, this.field_70125_A - 1.0F, this.field_70759_as - 1.0F, 0.0F, 2.0F, 9.0F);
                    this.field_70170_p.func_217376_c(bullet);
                }
            } else {
                this.func_184212_Q().func_187227_b(PLAY_MINIGUN_SOUND, true);
                ItemStack itemstack;
                if (this.getItem(SLOT_SPECIAL_WEAPON).func_77973_b() == Registration.LGG_MINIGUN.get()) {
                    itemstack = this.getItem(SLOT_SPECIAL_WEAPON);
                } else {
                    itemstack = this.getItem(SLOT_SPECIAL_WEAPON_2);
                }
                int id = GeckoLibUtil.guaranteeIDForStack(itemstack, (ServerWorld) this.field_70170_p);
                PacketDistributor.PacketTarget target = PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> {
                    return this;
                });
                GeckoLibNetwork.syncAnimation(target, (MinigunItem) itemstack.func_77973_b(), id, MinigunItem.ANIM_READY);
            }
        } else {
            this.func_184212_Q().func_187227_b(ROTATE_MINIGUN, false);
            this.func_184212_Q().func_187227_b(PLAY_MINIGUN_FIRE_SOUND, false);
            ModifiableAttributeInstance attributeinstance = this.func_233645_dx_().func_233779_a_(Attributes.field_233821_d_);
            if (attributeinstance != null) {
                attributeinstance.func_188479_b(MINIGUN_SPEED_MODIFIER_UUID);
            }
            // In guard mode with a minigun the barrel keeps spinning out of range and the counter
            // is held at 10, so firing resumes 10 steps after a target returns rather than 20.
            if (getItem(SLOT_AI_CHIP).func_77973_b() == Registration.LGG_AI_CHIP_GUARD.get() && this.doMinigunAttack) {
                this.func_184212_Q().func_187227_b(PLAY_MINIGUN_SOUND, true);
                attackMinigun = 10;
                ItemStack itemstack;
                if (this.getItem(SLOT_SPECIAL_WEAPON).func_77973_b() == Registration.LGG_MINIGUN.get()) {
                    itemstack = this.getItem(SLOT_SPECIAL_WEAPON);
                } else {
                    itemstack = this.getItem(SLOT_SPECIAL_WEAPON_2);
                }
                int id = GeckoLibUtil.guaranteeIDForStack(itemstack, (ServerWorld) this.field_70170_p);
                PacketDistributor.PacketTarget target = PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> {
                    return this;
                });
                GeckoLibNetwork.syncAnimation(target, (MinigunItem) itemstack.func_77973_b(), id, MinigunItem.ANIM_READY);
            } else {
                // Otherwise the spin-up decays one per tick, so a quick retarget keeps part of its
                // progress.
                if (attackMinigun > 0) {
                    attackMinigun--;
                }
                this.func_184212_Q().func_187227_b(PLAY_MINIGUN_SOUND, false);
            }
        }
    }

    /**
     * All four rotation fields take the same yaw so that body and head face the weapon's aim.
     */
    public void rotateEverything(float yaw, float pitch) {
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.field_70761_aq = this.field_70177_z;
        this.field_70759_as = this.field_70177_z;
    }

    /**
     * Yaw and pitch in degrees toward a point. The horizontal offset goes into
     * MathHelper.func_181159_b for yaw, and the vertical offset from func_226280_cw_ against the
     * horizontal distance for pitch. Both are negated and multiplied by 57.2957… to turn radians
     * into degrees.
     */
    public float[] getLookNumbers(Vector3d target) {
        double lX = target.field_72450_a - this.func_226277_ct_();
        double lZ = target.field_72449_c - this.func_226281_cx_();
        double lY = target.field_72448_b - this.func_226280_cw_();
        double lDistance = MathHelper.func_76133_a(lX * lX + lZ * lZ);
        float lYaw = (float) (-(MathHelper.func_181159_b(lX, lZ) * 57.29577951308232D));
        float lPitch = (float) (-(MathHelper.func_181159_b(lY, lDistance) * 57.29577951308232D));
        return new float[]{lYaw, lPitch};
    }

    @Override
    protected SoundEvent func_184615_bR() {
        // For teleport variants it also plays an extra sound at volume 10 and returns a different
        // sound.
        if (this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get() || this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get()){
            this.func_184185_a(SoundEvents.field_187534_aX, 10.0F, .7F);
            return SoundEvents.field_187544_ad;
        } else {
            return super.func_184615_bR();
        }
    }

    private void explodeLGGEntity() {
        // The entity is removed before the blasts, and every ring goes through superExplosion at
        // power 16. With no upgrade, one ring at distance 1 yields four blasts, and the cloud gets
        // radius 8.
        this.func_70106_y();

        if (this.getItem(SLOT_UPGRADE).func_190926_b()) {
            float power = 16.0F;
            float offset = 1.0F;
            superExplosion(offset, 0.0F, 0.0F, power, false);
            spawnLingeringCloud(8.0F);
            this.func_184185_a(SoundEvents.field_187539_bB, 8.0F, 0.6F);
        }

        if (this.getItem(SLOT_UPGRADE).func_77973_b() == Registration.LGG_UPGRADE_IRON.get()) {
            float power = 16.0F;
            float offset = 1.0F;
            float scale = 2.0F;
            // Iron: scale 2 leaves x = 0 only, so offset is 0 and three rings at lateral offsets
            // 0, 8 and −8 are fired.
            for (int x = 0; x < scale; x=x+2) {
                for (int y = 0; y < scale; y=y+2) {
                    offset = 6 * x;
                    superExplosion(offset, 0.0F, 0.0F, power, false);
                    float xzoffset = 8.0F;
                    superExplosion(offset, xzoffset, 0.0F, power, false);
                    xzoffset = -8.0F;
                    superExplosion(offset, xzoffset, 0.0F, power, false);
                }
            }
            spawnLingeringCloud(offset);
            this.func_184185_a(SoundEvents.field_187539_bB, offset, 0.6F);
        }

        if (this.getItem(SLOT_UPGRADE).func_77973_b() == Registration.LGG_UPGRADE_EMERALD.get()) {
            float power = 16.0F;
            float offset = 1.0F;
            float scale = 4.0F;
            // Emerald: x and y each take 0 and 2, so offset is 0 and then 12. Vertical rings at 3
            // and 6 come from the y tests, and the lateral rings at ±24 are skipped on the last x.
            // The cloud and sound use the final offset, 12.
            for (int x = 0; x < scale; x = x + 2) {
                for (int y = 0; y < scale; y=y+2) {
                    offset = 6 * x;
                    float yoffset = 3.0F;
                    superExplosion(offset, 0.0F, 0.0F, power, false);
                    if (y == 0 || y == 2) {
                        superExplosion(offset, 0.0F, yoffset, power, true);
                    }
                    yoffset = 6.0F;
                    if (y == 0) {
                        superExplosion(offset, 0.0F, yoffset, power, true);
                    }
                    float xzoffset = 8.0F;
                    yoffset = 3.0F;
                    superExplosion(offset, xzoffset, 0.0F, power, false);
                    if (y == 0 || y == 2) {
                        superExplosion(offset, xzoffset, yoffset, power, true);
                    }
                    yoffset = 6.0F;
                    if (y == 0) {
                        superExplosion(offset, xzoffset, yoffset, power, true);
                    }
                    xzoffset = -xzoffset;
                    yoffset = 3.0F;
                    superExplosion(offset, xzoffset, 0.0F, power, false);
                    if (y == 0 || y == 2) {
                        superExplosion(offset, xzoffset, yoffset, power, true);
                    }
                    yoffset = 6.0F;
                    if (y == 0) {
                        superExplosion(offset, xzoffset, yoffset, power, true);
                    }
                    xzoffset = 16.0F;
                    superExplosion(offset, xzoffset, 0.0F, power, false);
                    xzoffset = -xzoffset;
                    superExplosion(offset, xzoffset, 0.0F, power, false);
                    if (x < scale - 2.0F) {
                        xzoffset = 24.0F;
                        superExplosion(offset, xzoffset, 0.0F, power, false);
                        xzoffset = -xzoffset;
                        superExplosion(offset, xzoffset, 0.0F, power, false);
                    }
                }
            }
            spawnLingeringCloud(offset);
            this.func_184185_a(SoundEvents.field_187539_bB, offset, 0.6F);
        }

        if (this.getItem(SLOT_UPGRADE).func_77973_b() == Registration.LGG_UPGRADE_DIAMOND.get()) {
            float power = 16.0F;
            float offset = 1.0F;
            float scale = 8.0F;

            // Diamond: x and y each take 0, 2, 4 and 6, giving offsets 0, 12, 24 and 36. Vertical
            // rings sit at 12 and 24, lateral rings at ±12 and ±24, and ±36 except on the last x.
            // The final offset, 36, sets the cloud radius and sound volume.
            for (int x = 0; x < scale; x = x + 2) {
                for (int y = 0; y < scale; y=y+2) {
                    offset = 6 * x;
                    float yoffset = 12.0F;
                    superExplosion(offset, 0.0F, 0.0F, power, false);
                    if (y == 0 || y == 2) {
                        superExplosion(offset, 0.0F, yoffset, power, true);
                    }
                    yoffset = 24.0F;
                    if (y == 0) {
                        superExplosion(offset, 0.0F, yoffset, power, true);
                    }
                    float xzoffset = 12.0F;
                    yoffset = 12.0F;
                    superExplosion(offset, xzoffset, 0.0F, power, false);
                    if (y == 0 || y == 2) {
                        superExplosion(offset, xzoffset, yoffset, power, true);
                    }
                    yoffset = 24.0F;
                    if (y == 0) {
                        superExplosion(offset, xzoffset, yoffset, power, true);
                    }
                    xzoffset = -xzoffset;
                    yoffset = 12.0F;
                    superExplosion(offset, xzoffset, 0.0F, power, false);
                    if (y == 0 || y == 2) {
                        superExplosion(offset, xzoffset, yoffset, power, true);
                    }
                    yoffset = 24.0F;
                    if (y == 0) {
                        superExplosion(offset, xzoffset, yoffset, power, true);
                    }
                    xzoffset = 24.0F;
                    superExplosion(offset, xzoffset, 0.0F, power, false);
                    xzoffset = -xzoffset;
                    superExplosion(offset, xzoffset, 0.0F, power, false);
                    if (x < scale - 2.0F){
                        xzoffset = 36.0F;
                        superExplosion(offset, xzoffset, 0.0F, power, false);
                        xzoffset = -xzoffset;
                        superExplosion(offset, xzoffset, 0.0F, power, false);
                    }
                }
            }
            spawnLingeringCloud(offset);
            this.func_184185_a(SoundEvents.field_187539_bB, offset, 0.6F);
        }

        // Netherite: x runs 0 to 14, so distance ends at 84. Vertical rings at 12 appear for x up
        // to 6, at 24 for x up to 4 and at 36 only for x = 0. The ±48 and ±40 rings skip the last
        // x.
        if(this.getItem(SLOT_UPGRADE).func_77973_b() == Registration.LGG_UPGRADE_NETHERITE.get() && this.getItem(SLOT_UPGRADE).func_77973_b() == Registration.LGG_UPGRADE_NETHERITE.get()){
            float power = 16.0F;
            float distance = 1.0F;
            float scale = 16.0F;

            for (int x = 0; x < scale; x = x + 2) {
                for (int y = 0; y < scale; y = y + 2) {
                    distance = 6 * x;
                    float yoffset = 12.0F;
                    superExplosion(distance, 0.0F, 0.0F, power, false);
                    if (x == 0 || x == 2 || x == 4 || x == 6) {
                        superExplosion(distance, 0.0F, yoffset, power, true);
                    }
                    yoffset = 24.0F;
                    if (x == 0 || x == 2 || x == 4) {
                        superExplosion(distance, 0.0F, yoffset, power, true);
                    }
                    yoffset = 36.0F;
                    if (x == 0) {
                        superExplosion(distance, 0.0F, yoffset, power, true);
                    }
                    yoffset = 12.0F;
                    float xzoffset = 12.0F;
                    superExplosion(distance, xzoffset, 0.0F, power, false);
                    if (x == 0 || x == 2 || x == 4 || x == 6) {
                        superExplosion(distance, xzoffset, yoffset, power, true);
                    }
                    yoffset = 24.0F;
                    if (x == 0 || x == 2 || x == 4) {
                        superExplosion(distance, xzoffset, yoffset, power, true);
                    }
                    yoffset = 36.0F;
                    if (x == 0) {
                        superExplosion(distance, 0.0F, yoffset, power, true);
                    }
                    xzoffset = -12.0F;
                    yoffset = 12.0F;
                    superExplosion(distance, xzoffset, 0.0F, power, false);
                    if (x == 0 || x == 2 || x == 4 || x == 6) {
                        superExplosion(distance, xzoffset, yoffset, power, true);
                    }
                    yoffset = 24.0F;
                    if (x == 0 || x == 2 || x == 4) {
                        superExplosion(distance, xzoffset, yoffset, power, true);
                    }
                    yoffset = 36.0F;
                    if (x == 0) {
                        superExplosion(distance, 0.0F, yoffset, power, true);
                    }
                    xzoffset = 24.0F;
                    superExplosion(distance, xzoffset, 0.0F, power, false);
                    xzoffset = -xzoffset;
                    superExplosion(distance, xzoffset, 0.0F, power, false);
                    xzoffset = 36.0F;
                    superExplosion(distance, xzoffset, 0.0F, power, false);
                    xzoffset = -xzoffset;
                    superExplosion(distance, xzoffset, 0.0F, power, false);
                    if (x < scale - 2.0F) {
                        xzoffset = 48.0F;
                        superExplosion(distance, xzoffset, 0.0F, power, false);
                        xzoffset = -xzoffset;
                        superExplosion(distance, xzoffset, 0.0F, power, false);
                    }
                    if (x < scale - 2.0F) {
                        xzoffset = 40.0F;
                        superExplosion(distance, xzoffset, 0.0F, power, false);
                        xzoffset = -xzoffset;
                        superExplosion(distance, xzoffset, 0.0F, power, false);
                    }
                }
            }
            spawnLingeringCloud(distance);
            this.func_184185_a(SoundEvents.field_187539_bB, distance, 0.6F);
        }

    }

    private void superExplosion(float distance, float xzoffset, float yoffset, float power, boolean yIsExplosion){
        // Blocks are destroyed only when the mob griefing event allows it; otherwise the blasts
        // leave blocks intact.
        Explosion.Mode blockInteraction = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
        if (yIsExplosion){
            // Eight blasts, the four ring points at +y and at −y. Below, four blasts at the same
            // height. Example with distance 12 and xzoffset 8: (x+8, z+12), (x+8, z−12), (x+12,
            // z+8), (x−12, z+8).
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_() + xzoffset, this.func_226278_cu_() + yoffset, this.func_226281_cx_() + distance, power, blockInteraction);
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_() + xzoffset, this.func_226278_cu_() + yoffset, this.func_226281_cx_() - distance, power, blockInteraction);
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_() + distance, this.func_226278_cu_() + yoffset, this.func_226281_cx_() + xzoffset, power, blockInteraction);
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_() - distance, this.func_226278_cu_() + yoffset, this.func_226281_cx_() + xzoffset, power, blockInteraction);
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_() + xzoffset, this.func_226278_cu_() - yoffset, this.func_226281_cx_() + distance, power, blockInteraction);
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_() + xzoffset, this.func_226278_cu_() - yoffset, this.func_226281_cx_() - distance, power, blockInteraction);
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_() + distance, this.func_226278_cu_() - yoffset, this.func_226281_cx_() + xzoffset, power, blockInteraction);
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_() - distance, this.func_226278_cu_() - yoffset, this.func_226281_cx_() + xzoffset, power, blockInteraction);
        } else {
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_() + xzoffset, this.func_226278_cu_(), this.func_226281_cx_() + distance, power, blockInteraction);
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_() + xzoffset, this.func_226278_cu_(), this.func_226281_cx_() - distance, power, blockInteraction);
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_() + distance, this.func_226278_cu_(), this.func_226281_cx_() + xzoffset, power, blockInteraction);
            this.field_70170_p.func_217385_a(this, this.func_226277_ct_() - distance, this.func_226278_cu_(), this.func_226281_cx_() + xzoffset, power, blockInteraction);
        }
    }

    private void spawnLingeringCloud(float radius) {
        Collection<EffectInstance> collection = this.func_70651_bq();
        // Only spawned when the golem has active effects, such as gem effects. Each effect is
        // copied with new EffectInstance, so the cloud does not share the golem's instances.
        if (!collection.isEmpty()) {
            AreaEffectCloudEntity areaeffectcloud = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
            areaeffectcloud.func_184483_a(radius);
            areaeffectcloud.func_184495_b(-1.5F);
            areaeffectcloud.func_184485_d(1);
            areaeffectcloud.func_184486_b(areaeffectcloud.func_184489_o());
            // The value passed here is the negated result of func_184490_j() divided by the same
            // duration getter passed above.
            areaeffectcloud.func_184487_c(-areaeffectcloud.func_184490_j() / areaeffectcloud.func_184489_o());

            for(EffectInstance effectinstance : collection) {
                areaeffectcloud.func_184496_a(new EffectInstance(effectinstance));
            }

            this.field_70170_p.func_217376_c(areaeffectcloud);
        }
    }

    public int tickTimer() {
        // Returned as the animation clock for IAnimationTickable.
        return this.field_70173_aa;
    }

    public BlockPos getTeleportPos() {
        // Synced teleport destination and dimension strings; all three are empty or zero until a
        // teleport death process is inserted or loaded.
        return this.func_184212_Q().func_187225_a(BLOCK_POS);
    }

    public String getTeleportDimension(){
        return this.func_184212_Q().func_187225_a(DIMENSION_KEY);
    }

    public String getTeleportDimensionTitle(){
        return this.func_184212_Q().func_187225_a(DIMENSION_TITLE);
    }

    public void setTeleportPos(BlockPos value) {
        this.func_184212_Q().func_187227_b(BLOCK_POS, value);
    }

    public void setCurrentDimensionName(String key, String title) {
        this.func_184212_Q().func_187227_b(DIMENSION_KEY, key);
        this.func_184212_Q().func_187227_b(DIMENSION_TITLE, title);
    }

    @Nullable
    public UUID getOwnerUUID() {
        return this.func_184212_Q().func_187225_a(DATA_OWNERUUID_ID).orElse(null);
    }

    /**
     * Null is ignored, so once an owner is stored this method cannot clear it.
     */
    public void setOwnerUUID(UUID uuid) {
        if(uuid != null)
            this.func_184212_Q().func_187227_b(DATA_OWNERUUID_ID, Optional.ofNullable(uuid));
    }

    @Nullable
    public LivingEntity getOwner() {
        UUID uuid = this.getOwnerUUID();
        // Null when no owner UUID is stored or the world lookup finds nobody.
        return uuid == null ? null : this.field_70170_p.func_217371_b(uuid);
    }

    @Override
    protected void func_70088_a() {
        // Defaults for every synced parameter: empty stacks, target id 0, no owner, damage 15,
        // knockback 0.5, empty dimension strings, cooldown 0 and BlockPos.field_177992_a.
        super.func_70088_a();
        this.func_184212_Q().func_187214_a(DEATH_PROCESS, ItemStack.field_190927_a);
        this.func_184212_Q().func_187214_a(SPECIAL_WEAPON, ItemStack.field_190927_a);
        this.func_184212_Q().func_187214_a(SPECIAL_WEAPON_2, ItemStack.field_190927_a);
        this.func_184212_Q().func_187214_a(CRYSTAL, ItemStack.field_190927_a);
        this.func_184212_Q().func_187214_a(CRYSTAL_2, ItemStack.field_190927_a);
        this.func_184212_Q().func_187214_a(UPGRADE, ItemStack.field_190927_a);
        this.func_184212_Q().func_187214_a(WEAPON, ItemStack.field_190927_a);
        this.func_184212_Q().func_187214_a(AI_CHIP, ItemStack.field_190927_a);
        this.func_184212_Q().func_187214_a(ID_ATTACK_TARGET, 0);
        this.func_184212_Q().func_187214_a(DATA_OWNERUUID_ID, Optional.empty());
        this.func_184212_Q().func_187214_a(DAMAGE, 15.0F);
        this.func_184212_Q().func_187214_a(PLAY_FIRE_SOUND, false);
        this.func_184212_Q().func_187214_a(PLAY_MINIGUN_SOUND, false);
        this.func_184212_Q().func_187214_a(PLAY_MINIGUN_FIRE_SOUND, false);
        this.func_184212_Q().func_187214_a(ROTATE_MINIGUN, false);
        this.func_184212_Q().func_187214_a(ROTATE_FIRE, false);
        this.func_184212_Q().func_187214_a(ROTATE_LASER, false);
        this.func_184212_Q().func_187214_a(ROTATE_YAW, 0.0F);
        this.func_184212_Q().func_187214_a(ROTATE_PITCH, 0.0F);
        this.func_184212_Q().func_187214_a(ATTACKKNOCKBACK, 0.5F);
        this.func_184212_Q().func_187214_a(DIMENSION_KEY, "");
        this.func_184212_Q().func_187214_a(DIMENSION_TITLE, "");
        this.func_184212_Q().func_187214_a(SELF_REPAIR_COOLDOWN, 0);
        this.func_184212_Q().func_187214_a(BLOCK_POS, BlockPos.field_177992_a);
    }

    @Override
    public void onAddedToWorld() {
        // The client side registers three looping sounds bound to this entity each time it is
        // added to a world.
        if(this.field_70170_p.func_201670_d()){
            this.playLoopingSounds();
        }
        super.onAddedToWorld();
    }

    @OnlyIn(value = Dist.CLIENT)
    public void playLoopingSounds(){
        Minecraft.func_71410_x().func_147118_V().func_229364_a_(new FlameSound(this));
        Minecraft.func_71410_x().func_147118_V().func_229364_a_(new MinigunSpinSound(this));
        Minecraft.func_71410_x().func_147118_V().func_229364_a_(new MinigunShotSound(this));
    }

    public enum LGGArmor {
        NONE,
        IRON,
        EMERALD,
        DIAMOND,
        NETHERITE;

        /**
         * Maps the upgrade slot's item to a tier; anything else, including empty, is NONE.
         */
        public static LGGArmor byItem(ItemStack itemStack) {
            if(itemStack.func_77973_b() == Registration.LGG_UPGRADE_IRON.get()){
                return LGGArmor.IRON;
            } else if (itemStack.func_77973_b() == Registration.LGG_UPGRADE_EMERALD.get()){
                return LGGArmor.EMERALD;
            } else if (itemStack.func_77973_b() == Registration.LGG_UPGRADE_DIAMOND.get()){
                return LGGArmor.DIAMOND;
            } else if (itemStack.func_77973_b() == Registration.LGG_UPGRADE_NETHERITE.get()) {
                return LGGArmor.NETHERITE;
            } else {
                return LGGArmor.NONE;
            }
        }
    }

    public LGGArmor getLGGEntityArmor(){
        return LGGArmor.byItem(this.getItem(SLOT_UPGRADE));
    }

    public enum LGGEyes {
        NONE,
        BLUE,
        YELLOW;

        /**
         * Follower chip gives YELLOW, guard chip gives BLUE, any other stack gives NONE.
         */
        public static LGGEyes byItem(ItemStack itemStack){
            if(itemStack.func_77973_b() == Registration.LGG_AI_CHIP_FOLLOWER.get()){
                return LGGEyes.YELLOW;
            } else {
                if (itemStack.func_77973_b() == Registration.LGG_AI_CHIP_GUARD.get())
                {
                    return LGGEyes.BLUE;
                } else {
                    return LGGEyes.NONE;
                }
            }
        }
    }

    public LGGEyes getLGGEntityEyesColor(){
        return LGGEyes.byItem(this.getItem(SLOT_AI_CHIP));
    }

    /**
     * Neither synced nor saved; laserAttack sets it to 101 to 109 after a cycle and counts it down
     * while idle.
     */
    private int laserCooldown = 0;

    public void setLaserCoolDown(int random) {
        this.laserCooldown = 100 + random;
    }

    public int getLaserCooldown() {
        return this.laserCooldown;
    }

    public void tickLaserCooldown() {
        this.laserCooldown--;
    }

    /**
     * setItem replaces some of these and removes goals by instance, so each field must keep
     * pointing at the goal actually registered.
     */
    public MoveTowardsTargetGoal moveTowardsTargetGoal;
    public NearestAttackableTargetGoal<MobEntity> nearestAttackableTargetGoal;
    public PatrolVillageGoal strollInVillageGoal;
    public LGGMeleeAttackGoal attackGoal;
    public LGGFollowPlayerGoal followMobGoal = new LGGFollowPlayerGoal(this, 1.05D, 13.0F, 3.0F, false);
    public LGGReturnToVillageGoal backToVillageGoal;
    /**
     * Starts at 1.1; 0.0 marks guard mode and 1.0 is set on leaving it.
     */
    private double attackMovespeed = 1.1;
    private final double moveStrollSpeed = 0.65D;
    /**
     * Set by setItem and read each server tick by the attack routines; onLoad rebuilds them, since
     * they are not saved.
     */
    public boolean doLaserAttack = false;
    public boolean doFlameAttack = false;
    public boolean doMinigunAttack = false;

    /**
     * Three separate instances with identical settings so each weapon's targeting goal can be
     * added and removed independently.
     */
    public LGGNearsetTargetLaser<LivingEntity> laserTarget = new LGGNearsetTargetLaser<>(this, LivingEntity.class, 4, true, false, (livingEntity) -> livingEntity instanceof IMob);
    public LGGNearsetTargetLaser<LivingEntity> fireTarget = new LGGNearsetTargetLaser<>(this, LivingEntity.class, 4, true, false, (livingEntity) -> livingEntity instanceof IMob);
    public LGGNearsetTargetLaser<LivingEntity> minigunTarget = new LGGNearsetTargetLaser<>(this, LivingEntity.class, 4, true, false, (livingEntity) -> livingEntity instanceof IMob);

    /* ANIMATIONS */

    public void registerControllers(AnimationData data) {
        // All four controllers use transition 0, so poses switch at once.
        data.addAnimationController(new AnimationController(this, "Hold Weapon", 0.0F, this::holdWeapon));
        data.addAnimationController(new AnimationController(this, "Hold Shield", 0.0F, this::holdShield));
        data.addAnimationController(new AnimationController(this, "Hold Special Arm Weapon", 0.0F, this::holdArmSpecialWeapon));
        data.addAnimationController(new AnimationController(this, "Attack", 0.0F, this::attack));

    }

    private <E extends IAnimatable> PlayState holdArmSpecialWeapon(AnimationEvent<E> event){
        // The shield pose wins over the special arm weapon pose when both apply.
        if (this.hasSpecialArmWeapon() && !this.hasShield()) {
            event.getController().setAnimation(LGGAnimations.IDLE_SPECIAL_ARM_WEAPON);
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    private <E extends IAnimatable> PlayState holdWeapon(AnimationEvent<E> event){
        // Idle weapon pose only while no attack countdown runs, so the attack controller owns the
        // arm during a swing.
        if (this.hasWeapon() && getAttackAnimationTick() == 0) {
            event.getController().setAnimation(LGGAnimations.IDLE_WEAPON);
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    private <E extends IAnimatable> PlayState holdShield(AnimationEvent<E> event){
        if (this.hasShield()) {
            event.getController().setAnimation(LGGAnimations.IDLE_SHIELD);
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    private boolean canSwing = false;
    private String currentAnimName = "";

    /**
     * Picks one attack animation per attack window. canSwing is true only after the controller has
     * stopped, so a roll happens once per window. Sword or axe: 1 in 6 thrust, otherwise swing and
     * swing2 alternate. Spear: three equal thrusts. Mace: 1 in 11 sword thrust, otherwise mace
     * swings alternate. Without a fresh roll, a name from another weapon family is replaced by
     * that family's default.
     */
    private <E extends IAnimatable> PlayState attack(AnimationEvent<E> event){
        if (this.getAttackAnimationTick() > 0 && this.hasWeapon()) {
            if(this.hasSword() || this.hasAxe()){
                if(canSwing){
                    canSwing = false;
                    int roll = this.field_70146_Z.nextInt(6);
                    if (roll == 5) {
                        currentAnimName = "attack.sword.thrust";
                        event.getController().setAnimation(LGGAnimations.ATTACK_SWORD_THRUST);
                        return PlayState.CONTINUE;
                    } else {
                        if (Objects.equals(currentAnimName, "attack.sword.swing2")) {
                            currentAnimName = "attack.sword.swing";
                            event.getController().setAnimation(LGGAnimations.ATTACK_SWORD_SWING);
                            return PlayState.CONTINUE;
                        } else if (Objects.equals(currentAnimName, "attack.sword.swing")) {
                            currentAnimName = "attack.sword.swing2";
                            event.getController().setAnimation(LGGAnimations.ATTACK_SWORD_SWING2);
                            return PlayState.CONTINUE;
                        } else {
                            currentAnimName = "attack.sword.swing";
                            event.getController().setAnimation(LGGAnimations.ATTACK_SWORD_SWING);
                            return PlayState.CONTINUE;
                        }
                    }
                } else if (!Objects.equals(currentAnimName, "attack.sword.swing") && !Objects.equals(currentAnimName, "attack.sword.swing2") && !Objects.equals(currentAnimName, "attack.sword.thrust")) {
                    currentAnimName = "attack.sword.swing";
                    event.getController().setAnimation(LGGAnimations.ATTACK_SWORD_SWING);
                    return PlayState.CONTINUE;
                } else {
                    return PlayState.CONTINUE;
                }
            } else if (this.hasSpear()) {
                if(canSwing){
                    canSwing = false;
                    int roll = this.field_70146_Z.nextInt(3);
                    if (roll == 0) {
                        currentAnimName = "attack.spear.thrust";
                        event.getController().setAnimation(LGGAnimations.ATTACK_SPEAR_THRUST);
                        return PlayState.CONTINUE;
                    } else {
                        if (roll == 1) {
                            currentAnimName = "attack.spear.thrust2";
                            event.getController().setAnimation(LGGAnimations.ATTACK_SPEAR_THRUST2);
                            return PlayState.CONTINUE;
                        } else {
                            currentAnimName = "attack.spear.thrust3";
                            event.getController().setAnimation(LGGAnimations.ATTACK_SPEAR_THRUST3);
                            return PlayState.CONTINUE;
                        }
                    }
                } else if (!Objects.equals(currentAnimName, "attack.spear.thrust") && !Objects.equals(currentAnimName, "attack.spear.thrust2") && !Objects.equals(currentAnimName, "attack.spear.thrust3")) {
                    currentAnimName = "attack.spear.thrust3";
                    event.getController().setAnimation(LGGAnimations.ATTACK_SPEAR_THRUST3);
                    return PlayState.CONTINUE;
                } else {
                    return PlayState.CONTINUE;
                }
            } else if (this.hasMace()){
                if(canSwing){
                    canSwing = false;
                    int roll = this.field_70146_Z.nextInt(11);
                    if (roll == 10) {
                        currentAnimName = "attack.sword.thrust";
                        event.getController().setAnimation(LGGAnimations.ATTACK_SWORD_THRUST);
                        return PlayState.CONTINUE;
                    } else {
                        if (Objects.equals(currentAnimName, "attack.mace.swing")) {
                            currentAnimName = "attack.mace.swing2";
                            event.getController().setAnimation(LGGAnimations.ATTACK_MACE_SWING2);
                            return PlayState.CONTINUE;
                        } else if (Objects.equals(currentAnimName, "attack.mace.swing2")) {
                            currentAnimName = "attack.mace.swing";
                            event.getController().setAnimation(LGGAnimations.ATTACK_MACE_SWING);
                            return PlayState.CONTINUE;
                        } else {
                            currentAnimName = "attack.mace.swing";
                            event.getController().setAnimation(LGGAnimations.ATTACK_MACE_SWING);
                            return PlayState.CONTINUE;
                        }
                    }
                } else if (!Objects.equals(currentAnimName, "attack.mace.swing") && !Objects.equals(currentAnimName, "attack.mace.swing2") && !Objects.equals(currentAnimName, "attack.sword.thrust")) {
                    currentAnimName = "attack.mace.swing";
                    event.getController().setAnimation(LGGAnimations.ATTACK_MACE_SWING);
                    return PlayState.CONTINUE;
                } else {
                    return PlayState.CONTINUE;
                }
            }
        }
        // Reached when no attack countdown runs, no weapon is held or the weapon is in none of the
        // tags. Clearing the cache lets the same animation replay next time, and canSwing allows
        // the next roll.
        event.getController().clearAnimationCache();
        canSwing = true;
        return PlayState.STOP;
    }

    /* ATTRIBUTE UUIDS */

    private static final UUID ATTACK_DAMAGE_MODIFIER_UUID = UUID.fromString("af0859c7-c2f3-43af-a30b-28c0078c14c8");
    /**
     * Fixed UUIDs let setItem and the attack routines remove their modifiers by UUID on later
     * calls and after a reload.
     */
    private static final UUID ATTACK_KNOCKBACK_MODIFIER_UUID = UUID.fromString("7f32b3aa-777a-41ee-9cba-b5e8fd26aecd");

    /**
     * All upgrade tiers share these UUIDs, so one removal per attribute clears any tier.
     */
    private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("350ad316-9fbf-4a3f-b136-73c30d8e4f93");
    private static final UUID DAMAGE_MODIFIER_UUID = UUID.fromString("ea4c8647-bf9e-4977-831f-a922e6419325");
    private static final UUID ARMOR_TOUGHNESS_MODIFIER_UUID = UUID.fromString("e48d1453-4e7c-491d-af5f-e08f310c067a");
    private static final UUID HEALTH_MODIFIER_UUID = UUID.fromString("9a084051-a2b4-41eb-a5e2-6e68e753b1ac");

    /* ARMOR ATTRIBUTES */

    private static final AttributeModifier ARMOR_MODIFIER_IRON = new AttributeModifier(ARMOR_MODIFIER_UUID, "armor upgrade", 15, AttributeModifier.Operation.ADDITION);
    /**
     * Armor adds 15, 20, 25 or 30 by tier; toughness adds 10 for diamond and 20 for netherite.
     */
    private static final AttributeModifier ARMOR_MODIFIER_EMERALD = new AttributeModifier(ARMOR_MODIFIER_UUID, "armor upgrade", 20, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier ARMOR_MODIFIER_DIAMOND = new AttributeModifier(ARMOR_MODIFIER_UUID, "armor upgrade", 25, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier ARMOR_TOUGHNESS_MODIFIER_DIAMOND = new AttributeModifier(ARMOR_TOUGHNESS_MODIFIER_UUID, "armor toughness upgrade", 10, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier ARMOR_MODIFIER_NETHERITE = new AttributeModifier(ARMOR_MODIFIER_UUID, "armor upgrade", 30, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier ARMOR_TOUGHNESS_MODIFIER_NETHERITE = new AttributeModifier(ARMOR_TOUGHNESS_MODIFIER_UUID, "armor toughness upgrade", 20, AttributeModifier.Operation.ADDITION);

    /* HEALTH ATTRIBUTES */

    private static final AttributeModifier HEALTH_MODIFIER_IRON = new AttributeModifier(HEALTH_MODIFIER_UUID, "health upgrade", 0.5, AttributeModifier.Operation.MULTIPLY_BASE);
    /**
     * Base multipliers 0.5, 1, 1.5 and 2 give max health ×1.5, ×2, ×2.5 and ×3, the same factors
     * setItem applies to current health on a first upgrade.
     */
    private static final AttributeModifier HEALTH_MODIFIER_EMERALD = new AttributeModifier(HEALTH_MODIFIER_UUID, "health upgrade", 1, AttributeModifier.Operation.MULTIPLY_BASE);
    private static final AttributeModifier HEALTH_MODIFIER_DIAMOND = new AttributeModifier(HEALTH_MODIFIER_UUID, "health upgrade", 1.5, AttributeModifier.Operation.MULTIPLY_BASE);
    private static final AttributeModifier HEALTH_MODIFIER_NETHERITE = new AttributeModifier(HEALTH_MODIFIER_UUID, "health upgrade", 2, AttributeModifier.Operation.MULTIPLY_BASE);

    /* DAMAGE ATTRIBUTES */

    private static final AttributeModifier DAMAGE_MODIFIER_IRON = new AttributeModifier(DAMAGE_MODIFIER_UUID, "damage upgrade", 2, AttributeModifier.Operation.ADDITION);
    /**
     * Flat attack damage bonus of 2 to 5 by tier, on top of the weapon's base multiplier.
     */
    private static final AttributeModifier DAMAGE_MODIFIER_EMERALD = new AttributeModifier(DAMAGE_MODIFIER_UUID, "damage upgrade", 3, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier DAMAGE_MODIFIER_DIAMOND = new AttributeModifier(DAMAGE_MODIFIER_UUID, "damage upgrade", 4, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier DAMAGE_MODIFIER_NETHERITE = new AttributeModifier(DAMAGE_MODIFIER_UUID, "damage upgrade", 5, AttributeModifier.Operation.ADDITION);

    private static final UUID FLAMER_SPEED_MODIFIER_UUID = UUID.fromString("5e337832-50ea-4f76-b7a8-b4a1663486ef");
    private static final UUID MINIGUN_SPEED_MODIFIER_UUID = UUID.fromString("14cfa0cf-07db-429c-b1a2-93a3044f1164");
    /**
     * MULTIPLY_TOTAL scales the final speed: ×0.85 while flaming and ×0.5 while the minigun is
     * engaged.
     */
    private static final AttributeModifier SPEED_MODIFIER_FLAME = new AttributeModifier(FLAMER_SPEED_MODIFIER_UUID, "flamer attack movement speed penalty", -0.15F, AttributeModifier.Operation.MULTIPLY_TOTAL);
    private static final AttributeModifier SPEED_MODIFIER_MINIGUN = new AttributeModifier(MINIGUN_SPEED_MODIFIER_UUID, "minigun attack movement speed penalty", -0.5D, AttributeModifier.Operation.MULTIPLY_TOTAL);

    public enum Crackiness {
        NONE(1.0F),
        LOW(0.75F),
        MEDIUM(0.5F),
        HIGH(0.25F);

        /**
         * Sorted by ascending fraction: HIGH 0.25, MEDIUM 0.5, LOW 0.75, NONE 1.0.
         */
        private static final List<LGGEntity.Crackiness> BY_DAMAGE = Stream.of(values()).sorted(Comparator.comparingDouble((crackiness) -> {
            return crackiness.fraction;
        })).collect(ImmutableList.toImmutableList());
        private final float fraction;

        private Crackiness(float pFraction) {
            this.fraction = pFraction;
        }

        /**
         * Returns the first level whose fraction exceeds the health ratio. Example: 0.4 is not
         * below 0.25 but is below 0.5, giving MEDIUM; 0.8 gives NONE; exactly 1.0 matches none and
         * also falls back to NONE.
         */
        public static LGGEntity.Crackiness byFraction(float pFraction) {
            for(LGGEntity.Crackiness crackiness : BY_DAMAGE) {
                if (pFraction < crackiness.fraction) {
                    return crackiness;
                }
            }

            return NONE;
        }
    }

    public LGGEntity.Crackiness getLGGEntityCrackiness() {
        // Health over max health, so a raised max from an upgrade shows more cracks at the same
        // absolute health.
        return LGGEntity.Crackiness.byFraction(this.func_110143_aJ() / this.func_110138_aP());
    }

    public AnimationFactory getFactory() {
        return factory;
    }

    /**
     * Indices shared by the item handler and the synced parameters; handler slots 8 to 11 have no
     * constant and are not mirrored.
     */
    public static final int SLOT_DEATH_PROCESS = 0;
    public static final int SLOT_AI_CHIP = 1;
    public static final int SLOT_SPECIAL_WEAPON = 2;
    public static final int SLOT_SPECIAL_WEAPON_2 = 3;
    public static final int SLOT_CRYSTAL = 4;
    public static final int SLOT_CRYSTAL_2 = 5;
    public static final int SLOT_UPGRADE = 6;
    public static final int SLOT_WEAPON = 7;
    
}
