/*
 * Turns a vanilla iron golem into an LGGEntity when the package is used on it. The new golem
 * copies the old one's name, position, body rotation and head rotation. The old golem is removed,
 * the new one is added to the world and one package is consumed. Other targets fall through to the
 * base method, and the tooltip lists the effect and the stat increases.
 */
package quaroren.lategamegolems.items;

import java.util.List;

import javax.annotation.Nullable;

import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.IronGolemEntity;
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

public class UpgradePackageItem extends Item {

	public UpgradePackageItem(Properties pProperties) {
		super(pProperties);
	}
	
	@Override
   public ActionResultType func_111207_a(ItemStack pStack, PlayerEntity pPlayer, LivingEntity livingEntity, Hand hand) {
      // The LGGEntity exclusion stops an upgraded golem from being converted again if it also
      // counts as an IronGolemEntity. The func_201670_d check limits the swap to the side where it
      // returns false.
      if (livingEntity instanceof IronGolemEntity && !(livingEntity instanceof LGGEntity) && !pPlayer.field_70170_p.func_201670_d()) {
    	  LGGEntity lggEntity = new LGGEntity(Registration.LGG_ENTITY.get(), pPlayer.field_70170_p);
    	  if (livingEntity.func_145818_k_()) lggEntity.func_200203_b(livingEntity.func_200200_C_());
    	  pPlayer.func_184185_a(SoundEvents.field_187698_i, 1.0F, 0.7F);
    	  // Only position, name and facing carry over. Unlike with the repair kit, no inventory,
    	  // owner or teleport data is set, so the new golem starts without them.
    	  lggEntity.func_70107_b(livingEntity.func_213303_ch().field_72450_a, livingEntity.func_213303_ch().field_72448_b, livingEntity.func_213303_ch().field_72449_c);
    	  lggEntity.func_181013_g(livingEntity.field_70761_aq);
    	  lggEntity.func_70034_d(livingEntity.func_70079_am());
    	  // The vanilla golem is removed before its replacement is added, so the two never coexist
    	  // in the world.
    	  livingEntity.func_70106_y();
    	  pPlayer.field_70170_p.func_217376_c(lggEntity);
    	  // The stack shrinks after the spawn, whereas the repair kit shrinks it first; either
    	  // way, one item is used per conversion.
    	  pStack.func_190918_g(1);
    	  return ActionResultType.SUCCESS;
      }
      
      return super.func_111207_a(pStack, pPlayer, livingEntity, hand);
   }
	
    /**
     * The base method's lines come first, then the use instructions and three stat lines indented
     * under a white heading.
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> components, ITooltipFlag tooltipFlag) {
        super.func_77624_a(stack, world, components, tooltipFlag);
        
        components.add(new TranslationTextComponent("Turns a normal iron golem into an upgradable golem.").func_240699_a_(TextFormatting.AQUA));
        components.add(new TranslationTextComponent("Right-Click on iron golem to use.").func_240699_a_(TextFormatting.BLUE));
        components.add(new TranslationTextComponent("Consumed on action.").func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("upgradable golem stats increase:").func_240699_a_(TextFormatting.WHITE));
        components.add(new TranslationTextComponent("   +20% HP").func_240699_a_(TextFormatting.WHITE));
        components.add(new TranslationTextComponent("   +20% Movement Speed").func_240699_a_(TextFormatting.WHITE));
        components.add(new TranslationTextComponent("   Passive Regeneration: 6 Hearts/Min").func_240699_a_(TextFormatting.WHITE));
    }

}
