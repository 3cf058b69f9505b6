/*
 * Four upgrade item tiers whose only added behaviour is the tooltip. Each tier overrides
 * func_77624_a, lets the superclass fill the list first, then appends a green "TYPE: UPGRADE"
 * header and blue stat lines. No stat is applied by this code: the lines are text passed to
 * TranslationTextComponent as keys, so they show as written unless a language entry defines them.
 * Values grow in fixed steps, with tier n listing +50·n% HP, 10+5·n armor, n+1 attack damage and
 * 6+3·n hearts per minute of regeneration.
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

public class Upgrades {

	/**
	 * First tier. The constructor only forwards Properties, so stack size and other item settings
	 * come from the caller.
	 */
	public static class Upgrade1Item extends Item {

		public Upgrade1Item(Properties properties) {
			super(properties);
		}

		@Override
		public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
				ITooltipFlag flagIn) {
			// Called first so any lines the base Item contributes stay above the upgrade lines;
			// the lines below are appended in the order written.
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			tooltip.add(new TranslationTextComponent("TYPE: UPGRADE").func_240699_a_(TextFormatting.GREEN));
			tooltip.add(new TranslationTextComponent(" +50% HP").func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(" +15 Armor")
					.func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(" +2 Attack Damage")
					.func_240699_a_(TextFormatting.BLUE));
			// Regeneration is the last line in every tier. Tiers 3 and 4 insert an armor toughness
			// line between armor and attack damage, so line positions differ between tiers.
			tooltip.add(new TranslationTextComponent(
					" Passive Regeneration: 9 Hearts/Min")
							.func_240699_a_(TextFormatting.BLUE));
		}

	}

	public static class Upgrade2Item extends Item {

		public Upgrade2Item(Properties properties) {
			super(properties);
		}

		@Override
		public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
				ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			tooltip.add(new TranslationTextComponent("TYPE: UPGRADE").func_240699_a_(TextFormatting.GREEN));
			tooltip.add(new TranslationTextComponent(" +100% HP").func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(" +20 Armor")
					.func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(" +3 Attack Damage")
					.func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(
					" Passive Regeneration: 12 Hearts/Min")
							.func_240699_a_(TextFormatting.BLUE));
		}

	}

	/**
	 * Third tier is the first with an armor toughness line (+10); tier 4 doubles it to +20.
	 */
	public static class Upgrade3Item extends Item {

		public Upgrade3Item(Properties properties) {
			super(properties);
		}

		@Override
		public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
				ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			tooltip.add(new TranslationTextComponent("TYPE: UPGRADE").func_240699_a_(TextFormatting.GREEN));
			tooltip.add(new TranslationTextComponent(" +150% HP").func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(" +25 Armor")
					.func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(
					" +10 Armor Toughness").func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(" +4 Attack Damage")
					.func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(
					" Passive Regeneration: 15 Hearts/Min")
							.func_240699_a_(TextFormatting.BLUE));
		}

	}

	/**
	 * Top tier: every listed value is the largest of the four, e.g. regeneration of 18 hearts per
	 * minute against 9 for tier 1.
	 */
	public static class Upgrade4Item extends Item {

		public Upgrade4Item(Properties properties) {
			super(properties);
		}

		@Override
		public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
				ITooltipFlag flagIn) {
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			tooltip.add(new TranslationTextComponent("TYPE: UPGRADE").func_240699_a_(TextFormatting.GREEN));
			tooltip.add(new TranslationTextComponent(" +200% HP").func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(" +30 Armor")
					.func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(
					" +20 Armor Toughness").func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(" +5 Attack Damage")
					.func_240699_a_(TextFormatting.BLUE));
			tooltip.add(new TranslationTextComponent(
					" Passive Regeneration: 18 Hearts/Min")
							.func_240699_a_(TextFormatting.BLUE));
		}

	}

}
