/*
 * An inactive golem mob that mirrors inventory slots 0–7 into synced entity data and keeps a
 * teleport target, owner UUID and self-repair countdown. The ItemStackHandler pushes every slot
 * change through setItem, so getItem and the helpers at the end read the synced copies, not the
 * handler. On the server, while tracking is on, each update moves the forced chunk along with the
 * entity. When slot 0 holds either self-repair item, it periodically emits sounds and particles,
 * and once the countdown is zero it spawns an LGGEntity carrying its name, position, teleport
 * data, tracking flag, yaw, all twelve slots and both UUIDs, then removes itself. Save and load
 * write the same state to NBT, with teleporterUUID kept as a plain field outside synced data.
 */
package quaroren.lategamegolems.entities;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.world.ForgeChunkManager;
import net.minecraftforge.items.ItemStackHandler;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class LGGEntityDeactive extends MobEntity implements IAnimatable, IAnimationTickable
{
	/**
	 * Slot indices shared by the inventory, setItem and getItem; each of these eight maps to one
	 * synced parameter below, while handler slots 8–11 have none.
	 */
	public static final int SLOT_DEATH_PROCESS = 0;
	public static final int SLOT_AI_CHIP = 1;
	public static final int SLOT_SPECIAL_WEAPON = 2;
	public static final int SLOT_SPECIAL_WEAPON_2 = 3;
	public static final int SLOT_CRYSTAL = 4;
	public static final int SLOT_CRYSTAL_2 = 5;
	public static final int SLOT_UPGRADE = 6;
	public static final int SLOT_WEAPON = 7;
	
	/**
	 * One synced ItemStack per slot 0–7, written only through setItem and defined as empty stacks
	 * in func_70088_a.
	 */
	private static final DataParameter<ItemStack> DEATH_PROCESS = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187196_f);
	private static final DataParameter<ItemStack> AI_CHIP = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187196_f);
	private static final DataParameter<ItemStack> SPECIAL_WEAPON = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187196_f);
    private static final DataParameter<ItemStack> SPECIAL_WEAPON_2 = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187196_f);
    private static final DataParameter<ItemStack> CRYSTAL = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187196_f);
    private static final DataParameter<ItemStack> CRYSTAL_2 = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187196_f);
    private static final DataParameter<ItemStack> UPGRADE = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187196_f);
    private static final DataParameter<ItemStack> WEAPON = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187196_f);
    
    /**
     * Teleport target position and dimension key/title; the self-repair path copies them onto the
     * new entity.
     */
    private static final DataParameter<BlockPos> BLOCK_POS = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187200_j);
    private static final DataParameter<String> DIMENSION_KEY = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187194_d);
    private static final DataParameter<String> DIMENSION_TITLE = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187194_d);
    
    /**
     * Countdown that the update loop decrements while positive; at zero, with a self-repair item
     * in slot 0, it triggers the replacement.
     */
    private static final DataParameter<Integer> SELF_REPAIR_COOLDOWN = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187192_b);
	/**
	 * Kept as an Optional so the default can be empty; getOwnerUUID turns empty into null.
	 */
	private static final DataParameter<Optional<UUID>> DATA_OWNERUUID_ID = EntityDataManager.func_187226_a(LGGEntityDeactive.class, DataSerializers.field_187203_m);
	
    public AnimationFactory factory = GeckoLibUtil.createFactory(this);
	
    public enum LGGArmor
    {
    	NONE, IRON, EMERALD, DIAMOND, NETHERITE;
    	
    	/**
    	 * Compares the stack's item with four registered upgrade items; any other item gives NONE.
    	 * Example: a stack of LGG_UPGRADE_DIAMOND returns DIAMOND.
    	 */
    	public static LGGArmor byItem(ItemStack itemStack) 
    	{
    		if(itemStack.func_77973_b() == Registration.LGG_UPGRADE_IRON.get())
    			return LGGArmor.IRON;
    		else if(itemStack.func_77973_b() == Registration.LGG_UPGRADE_EMERALD.get())
    			return LGGArmor.EMERALD;
    		else if(itemStack.func_77973_b() == Registration.LGG_UPGRADE_DIAMOND.get())
    			return LGGArmor.DIAMOND;
    		else if(itemStack.func_77973_b() == Registration.LGG_UPGRADE_NETHERITE.get())
    			return LGGArmor.NETHERITE;
    		else
    			return LGGArmor.NONE;
    	}
    }
    /**
     * Twelve slots are held and all twelve are copied to the replacement entity, but only 0–7 are
     * mirrored into synced data.
     */
    final public ItemStackHandler inventory = new ItemStackHandler(12) //Place of the weapon is on 7
    {
		@Override
    	protected void onLoad() 
    	{
			// Forge's deserializeNBT sets stacks directly and then calls onLoad, so this loop
			// re-pushes slots 0–7 into synced data; empty slots are skipped and keep their current
			// synced value.
			for(int i = 0; i < 8; i++)
       	 	{
       	 		if(!getStackInSlot(i).func_190926_b())
       	 		{
       	 			setItem(getStackInSlot(i), i);
       	 		}
       	 	}
    	}
    	@Override
        protected void onContentsChanged(int slot) 
        {
    		// Slots 8–11 reach setItem too, but no case matches them, so nothing is synced.
    		setItem(getStackInSlot(slot), slot);
        }
    };
    
    /**
     * Not saved to NBT, so an instance rebuilt from a save accepts one new offset again.
     */
    private boolean yawOffsetSet = false;
	
    public LGGEntityDeactive(EntityType<? extends MobEntity> entityType, World world) 
    {
    	super(entityType, world);
    }
    
    // Only the first yaw offset is applied
    @Override
    public void func_181013_g(float offset)
    {
    	if (!yawOffsetSet)
    	{
    		yawOffsetSet = true;
    		super.func_181013_g(offset);
    	}
    }
    
    @Override
    public void registerControllers(AnimationData data) 
    {

    }
    
    @Override
    public AnimationFactory getFactory() 
    {
    	return this.factory;
    }
    
    
    public boolean func_184222_aU()
    {
        return true;
    }
    
    @Override
    protected SoundEvent func_184615_bR()
    {
    	return SoundEvents.field_187599_cE;
    }
    
    /**
     * Chunk last forced for this entity, initialised from the chunk fields as they stand when the
     * instance is built.
     */
    private int oldChunkCoordX = field_70176_ah;
    private int oldChunkCoordZ = field_70164_aj;
    
    /**
     * Keeps the golem's chunk loaded while it moves.
     */
    private boolean trackGolem = false;
    /**
     * Forces nothing by itself; forcing starts on the next update where the chunk coordinates
     * differ from the stored ones.
     */
    public void setTrackGolem(boolean tracked)
    {
    	trackGolem = tracked;
    }
    
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Server side only, since the world is cast to ServerWorld below. Example: moving from
		// chunk (3,5) to (4,5) releases (3,5), forces (4,5) and stores (4,5).
		if (!field_70170_p.field_72995_K && this.trackGolem && (field_70176_ah != oldChunkCoordX || field_70164_aj != oldChunkCoordZ) && this.trackGolem)
		{
			// Releasing the old chunk before forcing the new one keeps exactly one chunk forced
			// for this entity as it moves.
			ForgeChunkManager.forceChunk((ServerWorld) field_70170_p, "lategamegolems", this, oldChunkCoordX, oldChunkCoordZ, false, false);
			ForgeChunkManager.forceChunk((ServerWorld) field_70170_p, "lategamegolems", this, field_70176_ah, field_70164_aj, true, false);
			oldChunkCoordX = field_70176_ah;
			oldChunkCoordZ = field_70164_aj;
		}
		
		// With no braces, the alive check guards only the cooldown decrement; the sound, particle
		// and replacement blocks below are separate if statements.
		if(this.func_70089_S())
		if(this.getSelfRepairCooldown() > 0)
		{
			tickSelfRepairCooldown();
		}
		// Runs when the counter is a multiple of 80. Pitch is 1 + a − 0.2b with a, b in [0,1), so
		// it falls between 0.8 and just under 2.0.
		if(this.field_70173_aa % 80 == 0) //Self Repair Sound
		if(this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get() || this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get())
		{
			func_184185_a(SoundEvents.field_187698_i, 0.75F, 1.0F + this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat() * 0.2F);
			func_184185_a(SoundEvents.field_219619_am, 0.75F, 1.0F + this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat() * 0.2F);
			func_184185_a(SoundEvents.field_226143_fP_, 0.75F, 1.0F + this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat() * 0.2F);
		}
		if(this.field_70173_aa % 20 == 0) //Self Repair Particles
		if(this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get() || this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get())
		{
	        // The bound calls nextInt on every check, so the loop always runs the first 14 times
	        // and then stops at a random point, giving 14 to 19 particles; x/z speed lies in
	        // (−0.6, 0.6) and y speed in (−1, 0].
	        for(int i = 0; i < 14 + field_70146_Z.nextInt(6); i++) 
	        {
	            this.field_70170_p.func_195590_a(ParticleTypes.field_197632_y, true, this.func_226282_d_(0.8f), this.func_226279_cv_() + field_70146_Z.nextFloat(), this.func_226287_g_(0.8f), (field_70146_Z.nextDouble() - 0.5D) * 1.2D, (-field_70146_Z.nextDouble()), (field_70146_Z.nextDouble() - 0.5D) * 1.2D);
	        }
	        // Same re-rolled bound: 12 guaranteed iterations, at most 19, with x/z speed in
	        // (−0.55, 0.55).
	        for(int i = 0; i < 12 + field_70146_Z.nextInt(8); i++) 
	        {
	            this.field_70170_p.func_195590_a(RedstoneParticleData.field_197564_a, true, this.func_226282_d_(0.5D), this.func_226279_cv_() + field_70146_Z.nextFloat(), this.func_226287_g_(0.5D), (field_70146_Z.nextDouble() - 0.5D) * 1.1D, (-field_70146_Z.nextDouble()), (field_70146_Z.nextDouble() - 0.5D) * 1.1D);
	        }
		}
		
		// The cooldown is defined as 0, so a golem holding a self-repair item with no cooldown set
		// converts on its first server update.
		if(this.getSelfRepairCooldown() == 0 && this.func_70089_S() && !field_70170_p.func_201670_d())
		if(this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get() || this.getItem(SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get())
		{
			// The name is copied only when this entity has a custom one.
			LGGEntity lggEntity = new LGGEntity(Registration.LGG_ENTITY.get(), field_70170_p);
			if (this.func_145818_k_())
				lggEntity.func_200203_b(this.func_200200_C_());

    		func_184185_a(SoundEvents.field_187698_i, 1.0F, 1.0F);
    		func_184185_a(SoundEvents.field_219619_am, 2.0F, 0.6F);
        	func_184185_a(SoundEvents.field_226143_fP_, 2.0F, 1.1F);
        	func_184185_a(SoundEvents.field_226143_fP_, 1.9F, 1.0F);
        	func_184185_a(SoundEvents.field_226143_fP_, 2.1F, 0.8F);
        	func_184185_a(SoundEvents.field_226143_fP_, 3.0F, 0.5F);
        	
			// Teleport position and dimension are passed on so the new entity keeps the same
			// target.
			lggEntity.setTeleportPos(this.getTeleportPos());
			// The chunk forced for this golem is released here; with tracking on the new entity,
			// which takes the tracking flag, forces its own chunk.
			ForgeChunkManager.forceChunk((ServerWorld) field_70170_p, "lategamegolems", this, field_70176_ah, field_70164_aj, false, false);
			lggEntity.setCurrentDimensionName(this.getTeleportDimension(), this.getTeleportDimensionTitle());
			// The new entity is placed at this entity's exact position before it is added to the
			// world.
			lggEntity.func_70107_b(this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);
			lggEntity.setTrackedGolem(this.trackGolem);
			// This entity's field_70177_z becomes the new entity's first yaw offset.
			lggEntity.func_181013_g(this.field_70177_z);

	        // Copies every handler slot, including 8–11, which are not synced here.
	        for (int i = 0; i < this.inventory.getSlots(); i++)
				lggEntity.inventory.setStackInSlot(i, this.inventory.getStackInSlot(i));
			lggEntity.setOwnerUUID(getOwnerUUID());
			lggEntity.setTeleporterUUID(this.getTeleporterUUID());
			
			// This entity is removed before the replacement is added, so the two are not in the
			// world together.
			this.func_70106_y();
			this.field_70170_p.func_217376_c(lggEntity);
		}
	}
	
    @Override
	public void func_70645_a(DamageSource damageSource)
	{
		super.func_70645_a(damageSource);
		// The forced chunk is released on the server once the entity is no longer alive, whether
		// or not tracking was on.
		if (!this.func_70089_S() && !this.field_70170_p.field_72995_K)
			ForgeChunkManager.forceChunk((ServerWorld) field_70170_p, "lategamegolems", this, field_70176_ah, field_70164_aj, false, false);
	}
	
	public int getSelfRepairCooldown()
	{
		return this.func_184212_Q().func_187225_a(SELF_REPAIR_COOLDOWN);
	}
	
	public void tickSelfRepairCooldown()
	{
		// Read-modify-write with no lower bound; the update loop calls it only while the value is
		// above 0.
		this.func_184212_Q().func_187227_b(SELF_REPAIR_COOLDOWN, this.func_184212_Q().func_187225_a(SELF_REPAIR_COOLDOWN) - 1);
	}
	
	public void setSelfRepairCooldown(int cooldown)
	{
		this.func_184212_Q().func_187227_b(SELF_REPAIR_COOLDOWN, cooldown);
	}
	
	public void setOwnerUUID(UUID uuid)
	{
		// Null is ignored, so a stored owner cannot be cleared through this setter.
		if (uuid != null)
			this.func_184212_Q().func_187227_b(DATA_OWNERUUID_ID, Optional.ofNullable(uuid));
	}

	public boolean func_104002_bU() 
	{
		return true;
	}
	
	@Nullable
	public UUID getOwnerUUID()
	{
	   return this.func_184212_Q().func_187225_a(DATA_OWNERUUID_ID).orElse(null);
	}
	
	/**
	 * Kept outside synced data, so only NBT and the replacement copy carry it.
	 */
	private UUID teleporterUUID = null;
	public void setTeleporterUUID(UUID uuid)
	{
		teleporterUUID = uuid;
	}
	public UUID getTeleporterUUID()
	{
		return teleporterUUID;
	}
	
	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		
		compound.func_74757_a("TrackGolem", this.trackGolem);
		// Slot contents are saved from the handler, not from the synced copies.
		compound.func_218657_a("InventoryDeactive", this.inventory.serializeNBT());
		
		// Integer coordinates are stored as doubles and turned back into a BlockPos on load, which
		// is exact for block coordinates.
		compound.func_74780_a("TeleportX", this.getTeleportPos().func_177958_n());
		compound.func_74780_a("TeleportY", this.getTeleportPos().func_177956_o());
		compound.func_74780_a("TeleportZ", this.getTeleportPos().func_177952_p());
		
		compound.func_74768_a("SelfRepairCooldown", this.getSelfRepairCooldown());
		compound.func_74778_a("CurrentDimensionLevel", this.getTeleportDimension());
		compound.func_74778_a("CurrentDimensionTitle", this.getTeleportDimensionTitle());
		if (this.getOwnerUUID() != null)
			compound.func_186854_a("Owner", this.getOwnerUUID());
		if (this.getTeleporterUUID() != null)
			compound.func_186854_a("TeleportUUID", this.getTeleporterUUID());
	}

	@Override
	public void func_70037_a(CompoundNBT compound)
	{
		super.func_70037_a(compound);
		
		// Missing keys read as 0, empty string or false, so a save without "SelfRepairCooldown"
		// converts on the next update if slot 0 holds a self-repair item.
		this.setSelfRepairCooldown(compound.func_74762_e("SelfRepairCooldown"));
		this.setCurrentDimensionName(compound.func_74779_i("CurrentDimensionLevel"), compound.func_74779_i("CurrentDimensionTitle"));
		
		this.trackGolem = compound.func_74767_n("TrackGolem");
		this.setTeleportPos(new BlockPos(compound.func_74769_h("TeleportX"), compound.func_74769_h("TeleportY"), compound.func_74769_h("TeleportZ")));
		// Loading the inventory triggers onLoad, which refreshes synced slots 0–7.
		this.inventory.deserializeNBT(compound.func_74775_l("InventoryDeactive"));

		// Owner and teleporter UUIDs are set only when present, so their current values are
		// otherwise kept.
		if (compound.func_186855_b("Owner"))
		{
			this.setOwnerUUID(compound.func_186857_a("Owner"));
		}
		if (compound.func_186855_b("TeleportUUID"))
		{
			this.setTeleporterUUID(compound.func_186857_a("TeleportUUID"));
		}
	}
	
	public BlockPos getTeleportPos() 
	{
		// Returns BlockPos.field_177992_a until a position is set or loaded.
		return this.func_184212_Q().func_187225_a(BLOCK_POS);
	}
	
	public void setCurrentDimensionName(String key, String title)
	{
		this.func_184212_Q().func_187227_b(DIMENSION_KEY, key);
		this.func_184212_Q().func_187227_b(DIMENSION_TITLE, title);
	}
	
	public String getTeleportDimension() 
	{
		return this.func_184212_Q().func_187225_a(DIMENSION_KEY);
	}
	
	public String getTeleportDimensionTitle() 
	{
		return this.func_184212_Q().func_187225_a(DIMENSION_TITLE);
	}
	
	public void setTeleportPos(BlockPos value)
	{
		this.func_184212_Q().func_187227_b(BLOCK_POS, value);
	}
	
    public boolean func_70648_aU()
    {
        return true;
    }
    
	@Override
	protected void func_70088_a()
	{
		// Every synced parameter must be defined here before getItem or the other getters read it.
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(DEATH_PROCESS, ItemStack.field_190927_a);
		this.func_184212_Q().func_187214_a(SPECIAL_WEAPON, ItemStack.field_190927_a);
		this.func_184212_Q().func_187214_a(SPECIAL_WEAPON_2, ItemStack.field_190927_a);
		this.func_184212_Q().func_187214_a(CRYSTAL, ItemStack.field_190927_a);
		this.func_184212_Q().func_187214_a(CRYSTAL_2, ItemStack.field_190927_a);
		this.func_184212_Q().func_187214_a(UPGRADE, ItemStack.field_190927_a);
		this.func_184212_Q().func_187214_a(WEAPON, ItemStack.field_190927_a);
		this.func_184212_Q().func_187214_a(SELF_REPAIR_COOLDOWN, 0);
		this.func_184212_Q().func_187214_a(AI_CHIP, ItemStack.field_190927_a);
		this.func_184212_Q().func_187214_a(DATA_OWNERUUID_ID, Optional.empty());
		this.func_184212_Q().func_187214_a(DIMENSION_KEY, "");
		this.func_184212_Q().func_187214_a(DIMENSION_TITLE, "");
		this.func_184212_Q().func_187214_a(BLOCK_POS, BlockPos.field_177992_a);

	}
	
	/**
	 * Indices without a matching case, such as 8–11, change nothing.
	 */
	public void setItem(ItemStack itemStack, int slot)
	{
		switch(slot)
		{
		case SLOT_DEATH_PROCESS: 
		{
			this.func_184212_Q().func_187227_b(DEATH_PROCESS, itemStack);
			break;
		}
		case SLOT_AI_CHIP:
		{
			this.func_184212_Q().func_187227_b(AI_CHIP, itemStack);
			break;
		}
		case SLOT_SPECIAL_WEAPON:
		{
			this.func_184212_Q().func_187227_b(SPECIAL_WEAPON, itemStack);
			break;
		}
		case SLOT_SPECIAL_WEAPON_2:
		{
			this.func_184212_Q().func_187227_b(SPECIAL_WEAPON_2, itemStack);
			break;
		}
		case SLOT_CRYSTAL:
		{
			this.func_184212_Q().func_187227_b(CRYSTAL, itemStack);
			break;
		}
		case SLOT_CRYSTAL_2:
		{
			this.func_184212_Q().func_187227_b(CRYSTAL_2, itemStack);
			break;
		}
		case SLOT_UPGRADE:
		{
			this.func_184212_Q().func_187227_b(UPGRADE, itemStack);
			break;
		}
		case SLOT_WEAPON: 
		{
			this.func_184212_Q().func_187227_b(WEAPON, itemStack);
			break;
		}
		}
	}
	
	/**
	 * Reads the synced copy, so it returns whatever the server last pushed for that slot.
	 */
	public ItemStack getItem(int slot)
	{
		switch(slot)
		{
		case SLOT_DEATH_PROCESS:
		{
			return this.func_184212_Q().func_187225_a(DEATH_PROCESS);
		}
		case SLOT_AI_CHIP:
		{
			return this.func_184212_Q().func_187225_a(AI_CHIP);
		}
		case SLOT_SPECIAL_WEAPON:
		{
			return this.func_184212_Q().func_187225_a(SPECIAL_WEAPON);
		}
		case SLOT_SPECIAL_WEAPON_2:
		{
			return this.func_184212_Q().func_187225_a(SPECIAL_WEAPON_2);
		}
		case SLOT_CRYSTAL:
		{
			return this.func_184212_Q().func_187225_a(CRYSTAL);
		}
		case SLOT_CRYSTAL_2:
		{
			return this.func_184212_Q().func_187225_a(CRYSTAL_2);
		}
		case SLOT_UPGRADE:
		{
			return this.func_184212_Q().func_187225_a(UPGRADE);
		}
		case SLOT_WEAPON:
		{
			return this.func_184212_Q().func_187225_a(WEAPON);
		}
		}
		return null; //Returns null if not getting from an index
	}
	
	@Override
	public int tickTimer()
	{
		// Uses the entity's own counter field_70173_aa as the animation clock.
		return this.field_70173_aa;
	}

	public LGGArmor getLGGEntityArmor()
	{
		// Example: an upgrade slot holding LGG_UPGRADE_NETHERITE yields NETHERITE; an empty slot
		// yields NONE.
		return LGGArmor.byItem(this.getItem(LGGEntityDeactive.SLOT_UPGRADE));
	}
	
	public boolean hasMinigun()
	{
		// True when either special-weapon slot holds the registered minigun item.
		return this.func_184212_Q().func_187225_a(SPECIAL_WEAPON).func_77973_b() == Registration.LGG_MINIGUN.get() || this.func_184212_Q().func_187225_a(SPECIAL_WEAPON_2).func_77973_b() == Registration.LGG_MINIGUN.get();
	}
}
