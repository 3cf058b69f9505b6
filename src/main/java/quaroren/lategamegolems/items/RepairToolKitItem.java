/*
 * Brings a deactivated golem back as an active LGGEntity when the kit is used on it. A new golem
 * is built and given the old one's name, inventory, position, rotation, self-repair cooldown,
 * teleport data and owner. Then one kit is consumed, the old entity is removed and the new one is
 * added to the world. The tooltip override describes this use.
 */
package quaroren.lategamegolems.items;

import java.util.List;

import javax.annotation.Nullable;

import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.entities.LGGEntityDeactive;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class RepairToolKitItem extends Item {

	public RepairToolKitItem(Properties pProperties) {
		super(pProperties);
	}
	
	@Override
   public ActionResultType func_111207_a(ItemStack pStack, PlayerEntity pPlayer, LivingEntity livingEntity, Hand hand) {
      // The swap runs only for an LGGEntityDeactive target and only where func_201670_d returns
      // false. Every other case falls through to the base method at the end.
      if (livingEntity instanceof LGGEntityDeactive && !pPlayer.field_70170_p.func_201670_d()) {
    	  LGGEntityDeactive lggEntityDeactive = (LGGEntityDeactive) livingEntity;
    	  LGGEntity lggEntity = new LGGEntity(Registration.LGG_ENTITY.get(), pPlayer.field_70170_p);
    	  // The name is copied only when the old golem has one, so an unnamed golem stays unnamed.
    	  if (lggEntityDeactive.func_145818_k_()) lggEntity.func_200203_b(lggEntityDeactive.func_200200_C_());
    	  // The loop runs to the new golem's slot count and reads the deactivated inventory at the
    	  // same index, so that inventory needs at least as many slots.
    	  for (int i = 0; i < lggEntity.inventory.getSlots(); i++) {
    		  lggEntity.inventory.setStackInSlot(i, lggEntityDeactive.inventory.getStackInSlot(i));
    	  }
    	  pStack.func_190918_g(1);  
    	  pPlayer.func_184185_a(SoundEvents.field_187698_i, 1.0F, 1.0F);
    	  lggEntity.func_70107_b(lggEntityDeactive.func_213303_ch().field_72450_a, lggEntityDeactive.func_213303_ch().field_72448_b, lggEntityDeactive.func_213303_ch().field_72449_c);
    	  // All four rotation fields of the new golem take the old body rotation, so the new golem
    	  // starts facing where the deactivated one did.
    	  lggEntity.field_70126_B = lggEntityDeactive.field_70761_aq;
    	  lggEntity.field_70760_ar = lggEntityDeactive.field_70761_aq;
    	  lggEntity.field_70761_aq = lggEntityDeactive.field_70761_aq;
    	  lggEntity.field_70759_as = lggEntityDeactive.field_70761_aq;
    	  lggEntity.setSelfRepairCooldown(lggEntityDeactive.getSelfRepairCooldown());
    	  lggEntity.setTeleportPos(lggEntityDeactive.getTeleportPos());
    	  lggEntity.setTeleporterUUID(lggEntityDeactive.getTeleporterUUID());
    	  // The teleport dimension and its title move together through one setter, keeping them
    	  // paired.
    	  lggEntity.setCurrentDimensionName(lggEntityDeactive.getTeleportDimension(), lggEntityDeactive.getTeleportDimensionTitle());
    	  lggEntity.setOwnerUUID(lggEntityDeactive.getOwnerUUID());
    	  // The old entity is removed before the new one is added, so both are never in the world
    	  // at the same time.
    	  lggEntityDeactive.func_70106_y();
    	  pPlayer.field_70170_p.func_217376_c(lggEntity);
    	  return ActionResultType.SUCCESS;
      }
      
      // Any other target, or a call where func_201670_d returns true, gets the base behaviour.
      return super.func_111207_a(pStack, pPlayer, livingEntity, hand);
   }
	
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> components, ITooltipFlag tooltipFlag) {
        super.func_77624_a(stack, world, components, tooltipFlag);
        
        components.add(new TranslationTextComponent("Restores deactivated Golem.").func_240699_a_(TextFormatting.YELLOW));
        components.add(new TranslationTextComponent("Right-Click on deactivated Golem to use.").func_240699_a_(TextFormatting.BLUE));
        components.add(new TranslationTextComponent("Consumed on action.").func_240699_a_(TextFormatting.GRAY));
    }

}
