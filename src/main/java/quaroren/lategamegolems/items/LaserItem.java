/*
 * Defines a golem weapon item whose only added behaviour is its tooltip: five fixed, coloured
 * lines for type, damage, range, cooldown and the golem-only rule.
 */
package quaroren.lategamegolems.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class LaserItem extends Item {

	public LaserItem(Properties pProperties) {
		super(pProperties);
	}
	
    /**
     * The base method runs first, so these lines follow whatever it adds. Each string is passed as
     * a translation key, so it appears as written unless a language file maps it.
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> components, ITooltipFlag tooltipFlag) {
        super.func_77624_a(stack, world, components, tooltipFlag);
        
        components.add(new TranslationTextComponent("TYPE: SPECIAL-WEAPON").func_240699_a_(TextFormatting.GREEN));
        components.add(new TranslationTextComponent("Damage: 44.0").func_240699_a_(TextFormatting.BLUE));
        components.add(new TranslationTextComponent("Range: 80 Blocks").func_240699_a_(TextFormatting.BLUE));
        components.add(new TranslationTextComponent("Cooldown: 5 seconds").func_240699_a_(TextFormatting.BLUE));
        components.add(new TranslationTextComponent("Only Golem can use it.").func_240699_a_(TextFormatting.RED));
    }

}
