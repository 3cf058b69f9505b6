/*
 * Five tooltip-only item types, each labelled as a death module. Each one calls the base tooltip
 * method first and then appends coloured lines describing what happens to the golem on death. Some
 * lines are built from two or three components joined together, so a single line can carry more
 * than one colour. None of these classes holds state or acts on the text it shows.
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
 * The outer class has no members of its own and only groups the five static nested item classes.
 */
public class DeathProcessItems {
    public static class DeactivateDeathProcessItem extends Item {
        public DeactivateDeathProcessItem(Properties pProperties) {
            super(pProperties);
        }

        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            // Calling super first keeps the base Item's lines above the module lines.
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);
            pTooltipComponents.add(new TranslationTextComponent("TYPE: DEATH-MODULE").func_240699_a_(TextFormatting.GREEN));
            pTooltipComponents.add(new TranslationTextComponent("Upon death, the golem turns into a deactivated golem.").func_240699_a_(TextFormatting.BLUE));
            // The 20 HP figure is tooltip text only; nothing in this class sets health.
            pTooltipComponents.add(new TranslationTextComponent("Deactivated golems have 20 HP.").func_240699_a_(TextFormatting.BLUE));
            pTooltipComponents.add(new TranslationTextComponent("Use a repair kit on the deactivated golem to restore it.").func_240699_a_(TextFormatting.YELLOW));
        }
    }

    /**
     * This item shows the same lines as the plain deactivate item, plus an On Equip line.
     */
    public static class DeactivateAndTeleportDeathProcessItem extends Item {
        public DeactivateAndTeleportDeathProcessItem(Properties pProperties) {
            super(pProperties);
        }

        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);
            pTooltipComponents.add(new TranslationTextComponent("TYPE: DEATH-MODULE").func_240699_a_(TextFormatting.GREEN));
            pTooltipComponents.add(new TranslationTextComponent("Upon death, the golem turns into a deactivated golem").func_240699_a_(TextFormatting.BLUE));
            pTooltipComponents.add(new TranslationTextComponent("Deactivated golems have 20 HP.").func_240699_a_(TextFormatting.BLUE));
            // Two components form this one line: the aqua label, with the light-purple text
            // attached through func_230529_a_, each keeping its own colour.
            pTooltipComponents.add(new TranslationTextComponent("On Equip: ").func_240699_a_(TextFormatting.AQUA).func_230529_a_(new TranslationTextComponent("sets teleport location.").func_240699_a_(TextFormatting.LIGHT_PURPLE)));
            pTooltipComponents.add(new TranslationTextComponent("Use this repair kit on the deactivated golem to restore it.").func_240699_a_(TextFormatting.YELLOW));
        }
    }

    /**
     * This item adds only the type label and a red description. The explosion scaling it describes
     * is not computed here.
     */
    public static class ExplodeDeathProcessItem extends Item {
        public ExplodeDeathProcessItem(Properties pProperties) {
            super(pProperties);
        }

        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);
            pTooltipComponents.add(new TranslationTextComponent("TYPE: DEATH-MODULE").func_240699_a_(TextFormatting.GREEN));
            pTooltipComponents.add(new TranslationTextComponent("Upon death, the golem would violently explode. The more max HP golem had, the greater the explosion would be.").func_240699_a_(TextFormatting.RED));
        }
    }

    public static class SelfRepairDeathProcessItem extends Item {
        public SelfRepairDeathProcessItem(Properties pProperties) {
            super(pProperties);
        }

        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);
            pTooltipComponents.add(new TranslationTextComponent("TYPE: DEATH-MODULE").func_240699_a_(TextFormatting.GREEN));
            // Each line joins a base component with a component of a different colour, so it reads
            // as one sentence in two colours.
            pTooltipComponents.add(new TranslationTextComponent("Upon death, restores the golem if it is not on cooldown.").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" Otherwise, the golem is deactivated.").func_240699_a_(TextFormatting.RED)));
            pTooltipComponents.add(new TranslationTextComponent("When Cooldown ends, it can restore the golem once more.").func_240699_a_(TextFormatting.DARK_AQUA).func_230529_a_(new TranslationTextComponent(" Otherwise, repairs deactivated Golem!").func_240699_a_(TextFormatting.GOLD)));
        }
    }

    public static class SelfRepairTeleportDeathProcessItem extends Item {
        public SelfRepairTeleportDeathProcessItem(Properties pProperties) {
            super(pProperties);
        }

        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);
            pTooltipComponents.add(new TranslationTextComponent("TYPE: DEATH-MODULE").func_240699_a_(TextFormatting.GREEN));
            // Three components are chained onto one line, so the light-purple teleport part stands
            // apart from the red deactivation part.
            pTooltipComponents.add(new TranslationTextComponent("Upon death, restores the golem if it is not on cooldown.").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" Otherwise, the golem is deactivated ").func_240699_a_(TextFormatting.RED)).func_230529_a_(new TranslationTextComponent("and teleported.").func_240699_a_(TextFormatting.LIGHT_PURPLE)));
            pTooltipComponents.add(new TranslationTextComponent("When Cooldown ends, it can restore the golem once more.").func_240699_a_(TextFormatting.DARK_AQUA).func_230529_a_(new TranslationTextComponent(" Otherwise, repairs deactivated Golem!").func_240699_a_(TextFormatting.GOLD)));
        }
    }
}
