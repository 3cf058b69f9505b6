/*
 * Keeps a list of marked golems in the stack tag under LateGameGolems, each entry holding a UUID
 * under LateGameGolem. On the server, use scans every world, drops entries that match no golem's
 * teleporter UUID, and throws an LGGThrowTeleport carrying the UUIDs of active matches. Each
 * inventory tick repeats that pruning and stores in DisplayFoil whether entries remain; the foil
 * override reads it. The tooltip looks up matches on the server's executor and lists active golems
 * as teleportable and deactivated ones as not.
 */
package quaroren.lategamegolems.items;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.entities.LGGEntityDeactive;
import quaroren.lategamegolems.entities.LGGThrowTeleport;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class TeleportatorItem extends Item {

	public TeleportatorItem(Properties pProperties) {
		super(pProperties);
	}
	
	/**
	 * The glint comes only from the DisplayFoil flag written by the tick and tooltip code; a stack
	 * with no tag or no flag shows none.
	 */
	@Override
	public boolean func_77636_d(ItemStack pStack) {
	      CompoundNBT tag = pStack.func_77978_p();
	      if (tag != null && tag.func_74764_b("DisplayFoil")) {
	         return tag.func_74767_n("DisplayFoil");
	      } else {
	         return false;
	      }
	   }
	
	@SuppressWarnings("resource")
	@Override
	public ActionResult<ItemStack> func_77659_a(World level, PlayerEntity pPlayer, Hand pHand) {
		ItemStack itemstack = pPlayer.func_184586_b(pHand);
		// The 20-tick cooldown is set before any check, so it applies even when nothing gets
		// teleported.
		pPlayer.func_184811_cZ().func_185145_a(this, 20);
		if (ServerLifecycleHooks.getCurrentServer() != null && itemstack.func_77942_o()) {
			CompoundNBT tag = itemstack.func_77978_p();
			// NBT type 9 is a list and type 10 a compound, so only a list of compound entries is
			// read.
			if (tag != null && tag.func_150297_b("LateGameGolems", 9)) {
				ListNBT listTag = tag.func_150295_c("LateGameGolems", 10);
				List<UUID> uuidList = new ArrayList<UUID>();
		    	ListNBT removelist = new ListNBT();
				if (!level.func_201670_d()) {
					// Each entry's flag starts true, and any active or deactivated golem in any
					// server world with the same teleporter UUID clears it. Unmatched entries are
					// collected and removed after the loop, so indexes stay valid while iterating.
					for (int i = 0; i < listTag.size(); i++) {
						CompoundNBT entryTag = listTag.func_150305_b(i);
						AtomicBoolean removetag = new AtomicBoolean(true);
						for(ServerWorld world : ServerLifecycleHooks.getCurrentServer().func_212370_w()) {
							Stream<Entity> golems = world.getEntities().filter(candidate -> candidate instanceof LGGEntity || candidate instanceof LGGEntityDeactive);
							golems.forEach(found -> {
	    						if (found instanceof LGGEntity) {
		    						LGGEntity lggEntity = (LGGEntity) found;
		    						// Only active golems add their UUID to the throw list. A
		    						// deactivated match keeps its entry but is not sent. An active
		    						// golem is added once for each entry that matches it.
		    						if (lggEntity.getTeleporterUUID() != null && lggEntity.getTeleporterUUID().equals(entryTag.func_186857_a("LateGameGolem"))) {
		    							removetag.set(false);
		    							uuidList.add(lggEntity.getTeleporterUUID());
		    		    			}
	    						}
	    						if (found instanceof LGGEntityDeactive) {
		    						LGGEntityDeactive lggEntityDeactive = (LGGEntityDeactive) found;
		    						if (lggEntityDeactive.getTeleporterUUID() != null && lggEntityDeactive.getTeleporterUUID().equals(entryTag.func_186857_a("LateGameGolem"))) {
		    							removetag.set(false);
		    		    			}
	    						}
	    					});
						}
						if (removetag.get()) {
							removelist.add(entryTag);
						}
					}
					listTag.removeAll(removelist);
					// A projectile is thrown only when at least one active golem matched; it takes
					// the player's pitch and yaw and carries the collected UUID list.
					if (!uuidList.isEmpty()) {
						LGGThrowTeleport enderPearl = new LGGThrowTeleport(level, pPlayer);
						enderPearl.func_234612_a_(pPlayer, pPlayer.field_70125_A, pPlayer.field_70177_z, 0.0F, 3.0F, 0.0F);
						enderPearl.setEntityUUIDList(uuidList);
						level.func_217376_c(enderPearl);
					}
				}
				// An emptied list returns here without playing the sound.
				if (listTag.isEmpty()) return ActionResult.func_226250_c_(itemstack);
				level.func_184148_a(null, pPlayer.func_226277_ct_(), pPlayer.func_226278_cu_(), pPlayer.func_226281_cx_(), SoundEvents.field_187595_bc, SoundCategory.NEUTRAL, 0.5F, 0.4F / (level.func_201674_k().nextFloat() * 0.4F + 0.8F));
				// Both sides reach this return whenever entries remain, including the side where
				// no pruning ran.
				return ActionResult.func_233538_a_(itemstack, level.func_201670_d());
			}
		}
		return super.func_77659_a(level, pPlayer, pHand);
	}
	
	@SuppressWarnings("resource")
	@Override
	public void func_77663_a(ItemStack itemstack, World level, Entity pEntity, int pItemSlot, boolean pIsSelected) {
		super.func_77663_a(itemstack, level, pEntity, pItemSlot, pIsSelected);
		// The same pruning as on use runs on every call here, but no UUIDs are collected and
		// nothing is thrown.
		if (ServerLifecycleHooks.getCurrentServer() != null && itemstack.func_77942_o()) {
			CompoundNBT tag = itemstack.func_77978_p();
			if (tag != null && tag.func_150297_b("LateGameGolems", 9)) {
				ListNBT listTag = tag.func_150295_c("LateGameGolems", 10);
		    	ListNBT removelist = new ListNBT();
				if (!level.func_201670_d()) {
					for (int i = 0; i < listTag.size(); i++) {
						CompoundNBT entryTag = listTag.func_150305_b(i);
						AtomicBoolean removetag = new AtomicBoolean(true);
						for(ServerWorld world : ServerLifecycleHooks.getCurrentServer().func_212370_w()) {
							Stream<Entity> golems = world.getEntities().filter(candidate -> candidate instanceof LGGEntity || candidate instanceof LGGEntityDeactive);
							golems.forEach(found -> {
	    						if (found instanceof LGGEntity) {
		    						LGGEntity lggEntity = (LGGEntity) found;
		    						if (lggEntity.getTeleporterUUID() != null && lggEntity.getTeleporterUUID().equals(entryTag.func_186857_a("LateGameGolem"))) {
		    							removetag.set(false);
		    		    			}
	    						}
	    						if (found instanceof LGGEntityDeactive) {
		    						LGGEntityDeactive lggEntityDeactive = (LGGEntityDeactive) found;
		    						if (lggEntityDeactive.getTeleporterUUID() != null && lggEntityDeactive.getTeleporterUUID().equals(entryTag.func_186857_a("LateGameGolem"))) {
		    							removetag.set(false);
		    		    			}
	    						}
	    					});
						}
						if (removetag.get()) {
							removelist.add(entryTag);
						}
					}
					listTag.removeAll(removelist);
					// DisplayFoil becomes true while any entry survives pruning and false once the
					// list is empty; the foil override shows exactly this value.
					tag.func_74757_a("DisplayFoil", !listTag.isEmpty());
				}
			}
		}
		
	}
	
	@SuppressWarnings("resource")
	@Override
	public void func_77624_a(ItemStack itemStack, @Nullable World level, List<ITextComponent> pTooltipComponents, ITooltipFlag pFlag) {
		pTooltipComponents.add(new TranslationTextComponent("Crouch + Right-Click to mark the golem.").func_240699_a_(TextFormatting.BLUE));
		pTooltipComponents.add(new TranslationTextComponent("Right-Click to teleport the golem.").func_240699_a_(TextFormatting.BLUE));
		pTooltipComponents.add(new TranslationTextComponent("Put in Craft to reset the item.").func_240699_a_(TextFormatting.DARK_BLUE));
		// Both lists are filled inside the lookup below and read after join returns. They stay
		// empty when no server is running or the tag lacks the list.
		List<LGGEntity> lggEntities = new ArrayList<LGGEntity>();
		List<LGGEntityDeactive> lggEntityDeactives = new ArrayList<LGGEntityDeactive>();
        if (ServerLifecycleHooks.getCurrentServer() != null && itemStack.func_77942_o()) {
        	CompoundNBT tag = itemStack.func_77978_p();
        	if (tag != null && tag.func_150297_b("LateGameGolems", 9)) {
        		ListNBT listTag = tag.func_150295_c("LateGameGolems", 10);
        		// The server's worlds are read on the server's thread; the caller waits for the lookup.
        		CompletableFuture.runAsync(() -> {
        		// Unlike use and tick, nothing is pruned here. Each entry adds every golem that
        		// matches it, so a golem marked twice is listed twice.
        		for (int i = 0; i < listTag.size(); i++) {
        			CompoundNBT entryTag = listTag.func_150305_b(i);
        			for(ServerWorld world : ServerLifecycleHooks.getCurrentServer().func_212370_w()) {
						Stream<Entity> golems = world.getEntities().filter(candidate -> candidate instanceof LGGEntity || candidate instanceof LGGEntityDeactive);
						golems.forEach(found -> {
    						if (found instanceof LGGEntity) {
	    						LGGEntity lggEntity = (LGGEntity) found;
	    						if (lggEntity.getTeleporterUUID() != null && lggEntity.getTeleporterUUID().equals(entryTag.func_186857_a("LateGameGolem"))) {
	    							lggEntities.add(lggEntity);
	    		    			}
    						}
    						if (found instanceof LGGEntityDeactive) {
	    						LGGEntityDeactive lggEntityDeactive = (LGGEntityDeactive) found;
	    						if (lggEntityDeactive.getTeleporterUUID() != null && lggEntityDeactive.getTeleporterUUID().equals(entryTag.func_186857_a("LateGameGolem"))) {
	    							lggEntityDeactives.add(lggEntityDeactive);
	    		    			}
    						}
    					});
					}
        		}
        		}, ServerLifecycleHooks.getCurrentServer()).join();
        		// Because this path removes nothing, the flag here only reflects whether the
        		// stored list has any entries.
        		tag.func_74757_a("DisplayFoil", !listTag.isEmpty());
        	}
        }
        // Active matches are listed by display name, indented by two spaces, under a "Teleports"
        // heading.
        if (!lggEntities.isEmpty()) {
        	pTooltipComponents.add(new TranslationTextComponent("Teleports: ").func_240699_a_(TextFormatting.LIGHT_PURPLE));
	        for (LGGEntity lggEntity : lggEntities) {
	        	pTooltipComponents.add(new TranslationTextComponent("  " + lggEntity.func_200200_C_().getString()).func_240699_a_(TextFormatting.AQUA));
	        }
        }
        // Deactivated matches get their own red heading, so the player can see which marked golems
        // will not be teleported.
        if (!lggEntityDeactives.isEmpty()) {
        	pTooltipComponents.add(new TranslationTextComponent("Can't Teleport Deactivated: ").func_240699_a_(TextFormatting.RED));
	        for (LGGEntityDeactive lggEntityDeactive : lggEntityDeactives) {
	        	pTooltipComponents.add(new TranslationTextComponent("  " + lggEntityDeactive.func_200200_C_().getString()).func_240699_a_(TextFormatting.GRAY));
	        }
        }
		// The base method runs last here, so its lines follow the custom ones, unlike in the other
		// items.
		super.func_77624_a(itemStack, level, pTooltipComponents, pFlag);
	}
	
	

}
