/*
 * Defines a single item whose only custom behavior is its tooltip: after the superclass adds its
 * lines, func_77624_a appends a green type line and a blue line about damage resistance. The 15%
 * figure is display text only; no attribute or modifier is built here.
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

public class GolemShieldItem extends Item {

    public GolemShieldItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
        super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);

        pTooltipComponents.add(new TranslationTextComponent("TYPE: HEAVY-SPECIAL-WEAPON").func_240699_a_(TextFormatting.GREEN));
        pTooltipComponents.add(new TranslationTextComponent("Provides 15% damage resistance.").func_240699_a_(TextFormatting.BLUE));

    }
}
