/*
 * Two item types whose only added behaviour is their tooltip. Each keeps the base item behaviour
 * and appends a green AI-CHIP label plus a blue description.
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

public class AIChips {
    public static class AIFollowItem extends Item {
        public AIFollowItem(Properties pProperties) {
            super(pProperties);
        }

        @Override
        public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> components, ITooltipFlag flag) {
            // The super call runs first, so any lines the base Item adds appear before these two.
            super.func_77624_a(stack, world, components, flag);
            // The English text itself is passed as the translation key, so it shows as written
            // unless a language file maps that key.
            components.add(new TranslationTextComponent("TYPE: AI-CHIP").func_240699_a_(TextFormatting.GREEN));
            components.add(new TranslationTextComponent("Makes the golem follow the player who placed the item.").func_240699_a_(TextFormatting.BLUE));
        }
    }

    public static class AIGuardItem extends Item {
        public AIGuardItem(Properties pProperties) {
            super(pProperties);
        }

        @Override
        public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> components, ITooltipFlag flag) {
            super.func_77624_a(stack, world, components, flag);
            components.add(new TranslationTextComponent("TYPE: AI-CHIP").func_240699_a_(TextFormatting.GREEN));
            // The description line is the only difference from the follow item. Nothing in either
            // class carries out the described follow or guard behaviour.
            components.add(new TranslationTextComponent("Makes the golem stationary. Golem will use its attacks on enemies in range.").func_240699_a_(TextFormatting.BLUE));
        }
    }
}
