/*
 * A weapon item whose only added behaviour is its tooltip. After the base lines, it appends a
 * green type label and six lines of stats and restrictions, each in a fixed colour. Range, damage,
 * targeting and the speed penalty exist only as text in this class.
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

public class FlamerItem extends Item {
    public FlamerItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltip, ITooltipFlag pFlag) {
        // The super call comes first, so these seven lines follow anything the base Item adds.
        super.func_77624_a(pStack, pLevel, pTooltip, pFlag);
        pTooltip.add(new TranslationTextComponent("TYPE: SPECIAL-WEAPON").func_240699_a_(TextFormatting.GREEN));
        pTooltip.add(new TranslationTextComponent("Deals Fire damage").func_240699_a_(TextFormatting.GOLD));
        pTooltip.add(new TranslationTextComponent("Range: 7 blocks").func_240699_a_(TextFormatting.BLUE));
        // As the text states, damage runs from 5.0 down to 0.6 as distance grows. No falloff is
        // computed in this class.
        pTooltip.add(new TranslationTextComponent("Damage Per Second: 5.0 - 0.6 (damage lessens with distance)").func_240699_a_(TextFormatting.BLUE));
        pTooltip.add(new TranslationTextComponent("Does not harm Players, Golems and Villagers.").func_240699_a_(TextFormatting.DARK_AQUA));
        pTooltip.add(new TranslationTextComponent("Only Golem can use it.").func_240699_a_(TextFormatting.RED));
        pTooltip.add(new TranslationTextComponent("-15% movement speed while firing").func_240699_a_(TextFormatting.RED));
    }
}
