/*
 * Builds the slot list for one LGGEntity's screen. It adds eleven golem slots over the entity's
 * item handler, then 27 main-inventory and 9 hotbar slots over the player's inventory, so
 * container indices 0-10 are golem slots, 11-37 main inventory and 38-46 hotbar. Eight golem slots
 * accept only items carrying a matching registry tag. The two special-weapon slots also keep a
 * heavy weapon exclusive by pushing a light one out to the player. func_82846_b routes
 * shift-clicks using this index layout, so the order in which the constructor adds slots must stay
 * in step with its constants.
 */
package quaroren.lategamegolems.screen;

import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.antlr.v4.runtime.misc.NotNull;

public class LGGContainer extends Container {

	private final LGGEntity lggEntity;
	/**
	 * Static, so one cached entity is shared by every LGGContainer instance; getEntity refreshes
	 * it.
	 */
	public static LGGEntity cachedEntity;
	private final IItemHandler playerInventory;
	private final PlayerEntity player;
	private final int slotSize = 18;
	private final IIntArray data;

	/**
	 * Same layout over a blank 12-slot ItemStackHandler with no entity and a one-element IntArray,
	 * so the entity is reachable only through getEntity.
	 */
	public LGGContainer(int containerId, PlayerInventory playerInventory) {
		this(containerId, playerInventory, new ItemStackHandler(12), null, new IntArray(1));

	}

	public LGGContainer(int containerId, PlayerInventory playerInventory, IItemHandler itemHandler,
			LGGEntity lggEntityIn, IIntArray data) {
		super(Registration.LGG_CONTAINER.get(), containerId);
		this.lggEntity = lggEntityIn;
		this.data = data;

		this.playerInventory = new InvWrapper(playerInventory);
		this.player = playerInventory.field_70458_d;

		// top left
		this.func_75146_a(new SlotItemHandler(itemHandler, LGGEntity.SLOT_DEATH_PROCESS, 8, 18) {
			// Every filtered slot returns 1 here for any stack, and accepts an item only if it
			// carries the slot's tag and super's handler check also passes.
			public int func_178170_b(@NotNull ItemStack stack) {
				return 1;
			}

			@Override
			public boolean func_75214_a(@NotNull ItemStack stack) {
				if (stack.func_77973_b().func_206844_a(Registration.LGG_DEATH_PROCESS_TAG)) {
					return super.func_75214_a(stack);
				} else {
					return false;
				}
			}
		});
		this.func_75146_a(new SlotItemHandler(itemHandler, LGGEntity.SLOT_AI_CHIP, 8, 36) {
			public int func_178170_b(@NotNull ItemStack stack) {
				return 1;
			}

			@Override
			public boolean func_75214_a(@NotNull ItemStack stack) {
				if (stack.func_77973_b().func_206844_a(Registration.LGG_AI_CHIP_TAG)) {
					return super.func_75214_a(stack);
				} else {
					return false;
				}
			}
		});
		// Container index 2. Refuses everything while SLOT_SPECIAL_WEAPON_2 holds a heavy-tagged
		// item; otherwise accepts special or heavy weapons that super allows.
		this.func_75146_a(new SlotItemHandler(itemHandler, LGGEntity.SLOT_SPECIAL_WEAPON, 8, 54) {
			public int func_178170_b(@NotNull ItemStack stack) {
				return 1;
			}

			@Override
			public boolean func_75214_a(@NotNull ItemStack stack) {
				if (getItemHandler().getStackInSlot(LGGEntity.SLOT_SPECIAL_WEAPON_2).func_77973_b()
						.func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_TAG)) {
					return false;
				} else if (stack.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_TAG)
						|| stack.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_TAG)) {
					// Inside the check itself, before super is asked: when a heavy weapon meets a
					// light one in the other slot, the light one is extracted for real (simulate
					// false) and copied. The copy goes to the first empty player index 0-35, or is
					// dropped through func_71019_a when all are full.
					if (stack.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_TAG)
							&& getItemHandler().getStackInSlot(LGGEntity.SLOT_SPECIAL_WEAPON_2).func_77973_b()
									.func_206844_a(Registration.LGG_SPECIAL_WEAPON_TAG)) {
						ItemStack item = getItemHandler().extractItem(LGGEntity.SLOT_SPECIAL_WEAPON_2, 1, false).func_77946_l();
						int freeslot = -1;
						for (int i = 0; i < 36; i++) {
							if (LGGContainer.this.playerInventory.getStackInSlot(i).func_190926_b()) {
								freeslot = i;
								break;
							}
						}
						if (freeslot != -1) {
							LGGContainer.this.playerInventory.insertItem(freeslot, item, false);
						} else {
							LGGContainer.this.player.func_71019_a(item, false);
						}
					}
					return super.func_75214_a(stack);
				} else {
					return false;
				}

			}
		});
		// Container index 3. Mirrors index 2 with the two weapon slots swapped, evicting from
		// SLOT_SPECIAL_WEAPON.
		this.func_75146_a(new SlotItemHandler(itemHandler, LGGEntity.SLOT_SPECIAL_WEAPON_2, 8, 72) {
			public int func_178170_b(@NotNull ItemStack stack) {
				return 1;
			}

			@Override
			public boolean func_75214_a(@NotNull ItemStack stack) {
				if (getItemHandler().getStackInSlot(LGGEntity.SLOT_SPECIAL_WEAPON).func_77973_b()
						.func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_TAG)) {
					return false;
				} else if (stack.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_TAG)
						|| stack.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_TAG)) {
					if (stack.func_77973_b().func_206844_a(Registration.LGG_SPECIAL_WEAPON_HEAVY_TAG)
							&& getItemHandler().getStackInSlot(LGGEntity.SLOT_SPECIAL_WEAPON).func_77973_b()
									.func_206844_a(Registration.LGG_SPECIAL_WEAPON_TAG)) {
						ItemStack item = getItemHandler().extractItem(LGGEntity.SLOT_SPECIAL_WEAPON, 1, false).func_77946_l();
						int freeslot = -1;
						for (int i = 0; i < 36; i++) {
							if (LGGContainer.this.playerInventory.getStackInSlot(i).func_190926_b()) {
								freeslot = i;
								break;
							}
						}
						if (freeslot != -1) {
							LGGContainer.this.playerInventory.insertItem(freeslot, item, false);
						} else {
							LGGContainer.this.player.func_71019_a(item, false);
						}
					}
					return super.func_75214_a(stack);
				} else {
					return false;
				}
			}
		});

		// top right
		this.func_75146_a(new SlotItemHandler(itemHandler, LGGEntity.SLOT_CRYSTAL, 80, 18) {
			public int func_178170_b(@NotNull ItemStack stack) {
				return 1;
			}

			@Override
			public boolean func_75214_a(@NotNull ItemStack stack) {
				if (stack.func_77973_b().func_206844_a(Registration.LGG_GEM_TAG)) {
					return super.func_75214_a(stack);
				} else {
					return false;
				}
			}
		});
		this.func_75146_a(new SlotItemHandler(itemHandler, LGGEntity.SLOT_CRYSTAL_2, 80, 36) {
			public int func_178170_b(@NotNull ItemStack stack) {
				return 1;
			}

			@Override
			public boolean func_75214_a(@NotNull ItemStack stack) {
				if (stack.func_77973_b().func_206844_a(Registration.LGG_GEM_TAG)) {
					return super.func_75214_a(stack);
				} else {
					return false;
				}
			}
		});
		this.func_75146_a(new SlotItemHandler(itemHandler, LGGEntity.SLOT_UPGRADE, 80, 54) {
			public int func_178170_b(@NotNull ItemStack stack) {
				return 1;
			}

			@Override
			public boolean func_75214_a(@NotNull ItemStack stack) {
				if (stack.func_77973_b().func_206844_a(Registration.LGG_UPGRADE_TAG)) {
					return super.func_75214_a(stack);
				} else {
					return false;
				}
			}
		});
		this.func_75146_a(new SlotItemHandler(itemHandler, LGGEntity.SLOT_WEAPON, 80, 72) {
			public int func_178170_b(@NotNull ItemStack stack) {
				return 1;
			}

			@Override
			public boolean func_75214_a(@NotNull ItemStack stack) {
				if (stack.func_77973_b().func_206844_a(Registration.LGG_WEAPON_TAG)) {
					return super.func_75214_a(stack);
				} else {
					return false;
				}
			}
		});

		// unfiltered slots in the bottom row
		for (int column = 0; column < 3; ++column) {
			// Container indices 8-10 map to handler slots 8-10 at x 116, 134 and 152, with no tag
			// filter.
			this.func_75146_a(new SlotItemHandler(itemHandler, 8 + column, 116 + column * 18, 72));
		}

		// Player slots must follow the eleven golem slots, because func_82846_b counts from 11.
		layoutPlayerInventorySlots(8, 102);

		this.func_216961_a(data);

	}

	/**
	 * Shift-click by container index. Golem slots 0-10 are offered to 11 onward with the last flag
	 * true. Player slots try index 1 only if it is empty and accepts the stack, then index 0, then
	 * all of 0-10. Returns the pre-move copy, or EMPTY on failure.
	 */
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d()) {
			ItemStack slotStack = slot.func_75211_c();
			itemstack = slotStack.func_77946_l();
			int golemSlots = 8 + 3;
			if (index < golemSlots) {
				if (!this.func_75135_a(slotStack, golemSlots, this.field_75151_b.size(), true)) {
					return ItemStack.field_190927_a;
				}
			} else if (this.func_75139_a(1).func_75214_a(slotStack) && !this.func_75139_a(1).func_75216_d()) {
				if (!this.func_75135_a(slotStack, 1, 2, false)) {
					return ItemStack.field_190927_a;
				}
			} else if (this.func_75139_a(0).func_75214_a(slotStack)) {
				if (!this.func_75135_a(slotStack, 0, 1, false)) {
					return ItemStack.field_190927_a;
				}
			} else if (!this.func_75135_a(slotStack, 0, golemSlots, false)) {
				int hotbarStart = golemSlots + 27;
				int hotbarEnd = hotbarStart + 9;
				if (index >= hotbarStart && index < hotbarEnd) {
					if (!this.func_75135_a(slotStack, golemSlots, hotbarStart, false)) {
						return ItemStack.field_190927_a;
					}
				} else if (index < hotbarStart) {
					if (!this.func_75135_a(slotStack, hotbarStart, hotbarEnd, false)) {
						return ItemStack.field_190927_a;
					}
				} else if (!this.func_75135_a(slotStack, hotbarStart, hotbarStart, false)) {
					return ItemStack.field_190927_a;
				}

				return ItemStack.field_190927_a;
			}

			if (slotStack.func_190926_b()) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}
		}

		return itemstack;
	}

	/**
	 * Looks the entity up again through the world when the cache is null, fails func_70089_S, or
	 * its func_145782_y differs from data index 0.
	 */
	public LGGEntity getEntity() {
		if (cachedEntity == null || !cachedEntity.func_70089_S() || cachedEntity.func_145782_y() != this.data.func_221476_a(0)) {
			cachedEntity = (LGGEntity) this.player.field_70170_p.func_73045_a(this.data.func_221476_a(0));
		}
		return cachedEntity;
	}

	/**
	 * Places amount slots in a row dx pixels apart and returns the next unused handler index, so
	 * rows can be chained.
	 */
	private int addSlotRange(IItemHandler handler, int index, int x, int y, int amount, int dx) {
		for (int i = 0; i < amount; i++) {
			this.func_75146_a(new SlotItemHandler(handler, index, x, y));
			x += dx;
			index++;
		}
		return index;
	}

	private int addSlotBox(IItemHandler handler, int index, int x, int y, int horAmount, int dx, int verAmount,
			int dy) {
		for (int j = 0; j < verAmount; j++) {
			index = addSlotRange(handler, index, x, y, horAmount, dx);
			y += dy;
		}
		return index;
	}

	/**
	 * Main inventory uses handler indices 9-35 in rows at y 102, 120 and 138. The hotbar (indices
	 * 0-8) sits at y 160: 58 is three 18-pixel rows plus a 4-pixel gap.
	 */
	private void layoutPlayerInventorySlots(int leftCol, int topRow) {
		// Player inventory
		addSlotBox(playerInventory, 9, leftCol, topRow, 9, slotSize, 3, slotSize);

		topRow += 58;
		// Hotbar
		addSlotRange(playerInventory, 0, leftCol, topRow, 9, slotSize);
	}

	/**
	 * Stays open only while lggEntity passes func_70089_S and func_70032_d to the player is below
	 * 8.
	 */
	public boolean func_75145_c(PlayerEntity player) {
		return this.lggEntity.func_70089_S() && this.lggEntity.func_70032_d(player) < 8.0F;
	}
}
