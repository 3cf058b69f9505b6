/*
 * Groups five item types whose only custom behavior is their tooltip. Each nested class passes its
 * Properties unchanged to the Item constructor and overrides func_77624_a. That method first lets
 * the superclass add its lines, then appends a green "TYPE: GEM" line followed by one or two blue
 * description lines. No state is kept, and nothing here applies the described effects; the text is
 * only displayed.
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

/**
 * Has no fields or methods of its own; each gem is a public static nested class, so it can be
 * built without an instance of Gems.
 */
public class Gems {

    public static class GemOfSpeedItem extends Item {


        public GemOfSpeedItem(Properties pProperties) {
            super(pProperties);
        }

        /**
         * Calls the superclass first so its lines stay above the ones added here; the list passed
         * in is appended to in place and nothing is returned.
         */
        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);

            // Each string is passed as a translation key; when the language files hold no entry
            // for it, the key text itself is what appears.
            pTooltipComponents.add(new TranslationTextComponent("TYPE: GEM").func_240699_a_(TextFormatting.GREEN));
            pTooltipComponents.add(new TranslationTextComponent("Provides speed effect to the golem.").func_240699_a_(TextFormatting.BLUE));
            // This second-gem wording only describes stacking; no count of placed gems is read
            // anywhere in this method.
            pTooltipComponents.add(new TranslationTextComponent("Placing a second one would provide Speed II.").func_240699_a_(TextFormatting.BLUE));
        }
    }

    public static class GemOfStrengthItem extends Item {


        public GemOfStrengthItem (Properties pProperties) {
            super(pProperties);
        }

        /**
         * Follows the same pattern as the speed gem, with strength wording in both blue lines.
         */
        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);

            pTooltipComponents.add(new TranslationTextComponent("TYPE: GEM").func_240699_a_(TextFormatting.GREEN));
            pTooltipComponents.add(new TranslationTextComponent("Provides strength effect to the golem.").func_240699_a_(TextFormatting.BLUE));
            pTooltipComponents.add(new TranslationTextComponent("Placing a second one would provide Strength II.").func_240699_a_(TextFormatting.BLUE));
        }
    }

    public static class GemOfSwimmingSpeedItem extends Item {


        public GemOfSwimmingSpeedItem(Properties pProperties) {
            super(pProperties);
        }

        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);

            // Unlike the speed, strength and regeneration gems, this gem and the fire resistance
            // gem add no line about a second copy.
            pTooltipComponents.add(new TranslationTextComponent("TYPE: GEM").func_240699_a_(TextFormatting.GREEN));
            pTooltipComponents.add(new TranslationTextComponent("Provides bonus movement speed in fluids.").func_240699_a_(TextFormatting.BLUE));
        }
    }

    public static class GemOfRegenirationItem extends Item {


        public GemOfRegenirationItem (Properties pProperties) {
            super(pProperties);
        }

        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);

            pTooltipComponents.add(new TranslationTextComponent("TYPE: GEM").func_240699_a_(TextFormatting.GREEN));
            pTooltipComponents.add(new TranslationTextComponent("Provides Regeneration effect to the golem.").func_240699_a_(TextFormatting.BLUE));
            pTooltipComponents.add(new TranslationTextComponent("Placing a second one would provide Regeneration II.").func_240699_a_(TextFormatting.BLUE));
        }
    }

    public static class GemOfFireResistanceItem extends Item {


        public GemOfFireResistanceItem(Properties pProperties) {
            super(pProperties);
        }

        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);

            pTooltipComponents.add(new TranslationTextComponent("TYPE: GEM").func_240699_a_(TextFormatting.GREEN));
            pTooltipComponents.add(new TranslationTextComponent("Provides Fire resistance effect to the golem.").func_240699_a_(TextFormatting.BLUE));
        }
    }
}
