/*
 * Defines four weapon item classes that share one pattern. Each constructor passes its arguments
 * to a vanilla tool superclass, then builds an immutable multimap of three attribute modifiers.
 * These are an ADDITION to field_233823_f_ equal to the damage modifier plus the tier's
 * func_200929_c() value, an ADDITION of the raw speed modifier to field_233825_h_, and a negative
 * MULTIPLY_BASE to field_233821_d_ whose size differs per class. func_111205_h returns that map
 * only for the main hand. func_77624_a builds a tooltip whose middle lines depend on which
 * LGGTiers constant the func_200891_e() value equals.
 */
package quaroren.lategamegolems.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.SwordItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * Holds no state of its own; the nested classes are public and static, so each can be instantiated
 * directly.
 */
public class GolemWeaponItems {

    /**
     * Extends SwordItem but reports its own main-hand modifier map, which adds a 20% base
     * reduction to field_233821_d_.
     */
    public static class GolemSwordItem extends SwordItem {
        /**
         * The same UUID string is declared in all four weapon classes, so the third modifier of
         * every one of them carries an identical UUID.
         */
        private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("bc19a21a-f6f0-4c0c-b7d4-4369edee46ae");
        /**
         * Used only while the constructor builds the first modifier.
         */
        private final float attackDamage;
        /**
         * Built once in the constructor and never reassigned; an ImmutableMultimap rejects later
         * puts, so each main-hand call returns this same map.
         */
        private final Multimap<Attribute, AttributeModifier> defaultModifiers;

        /**
         * The superclass constructor runs first with the same arguments; this class then builds a
         * separate map of its own rather than changing the superclass's.
         */
        public GolemSwordItem(IItemTier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
            super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
            // For example, a damage modifier of 3 with a tier value of 2.0 stores 5.0.
            this.attackDamage = pAttackDamageModifier + pTier.func_200929_c();
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // Both ADDITION modifiers use UUIDs inherited from the superclass chain, so only the
            // third entry uses SPEED_MODIFIER_UUID.
            builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
            // The speed modifier is added unchanged, so a value of -2.4 lowers the attribute by
            // exactly 2.4.
            builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
            // MULTIPLY_BASE scales the base value. For example, a base of 0.25 loses 0.25 × 0.2 =
            // 0.05, leaving 0.20.
            builder.put(Attributes.field_233821_d_, new AttributeModifier(SPEED_MODIFIER_UUID, "Weapon modifier", -0.2F, AttributeModifier.Operation.MULTIPLY_BASE));
            // Freezes the three entries; the builder is not used again.
            this.defaultModifiers = builder.build();
        }

        /**
         * Only EquipmentSlotType.MAINHAND gets this class's map, and every other slot falls back
         * to the superclass, so the three modifiers are reported only for the main hand.
         */
        public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType pEquipmentSlot) {
            return pEquipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers : super.func_111205_h(pEquipmentSlot);
        }

        /**
         * Appends a green type header, an aqua slot heading, the tier-specific blue lines, then a
         * dark aqua closing line. The tier checks are four separate if statements, so a value
         * equal to none of the four constants yields only the two header lines and the closing
         * line.
         */
        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);
            pTooltipComponents.add(new TranslationTextComponent("TYPE: WEAPON").func_240699_a_(TextFormatting.GREEN));
            pTooltipComponents.add(new TranslationTextComponent("When in Golem's Weapon Slot:").func_240699_a_(TextFormatting.AQUA));
            // The figures are fixed text per tier and are not computed from attackDamage or the
            // modifiers. Damage and knockback rise by 10% per tier step, while sweeping goes 40,
            // 50 and 60, then 75 at NETHERITE.
            if (this.func_200891_e().equals(LGGTiers.IRON)) {
                pTooltipComponents.add(new TranslationTextComponent(" +10% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +10% attack knockback").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" 40% Sweeping attack damage").func_240699_a_(TextFormatting.BLUE));
            }
            if (this.func_200891_e().equals(LGGTiers.EMERALD)) {
                pTooltipComponents.add(new TranslationTextComponent(" +20% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +20% attack knockback").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" 50% Sweeping attack damage").func_240699_a_(TextFormatting.BLUE));
            }
            if (this.func_200891_e().equals(LGGTiers.DIAMOND)) {
                pTooltipComponents.add(new TranslationTextComponent(" +30% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +30% attack knockback").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" 60% Sweeping attack damage").func_240699_a_(TextFormatting.BLUE));
            }
            if (this.func_200891_e().equals(LGGTiers.NETHERITE)) {
                pTooltipComponents.add(new TranslationTextComponent(" +40% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +40% attack knockback").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" 75% Sweeping attack damage").func_240699_a_(TextFormatting.BLUE));
            }
            // Sits after every tier check, so it appears whatever the tier.
            pTooltipComponents.add(new TranslationTextComponent(" No item speed penalty for the golem.").func_240699_a_(TextFormatting.DARK_AQUA));

        }
    }


        /**
         * Same layout as the sword class but built on AxeItem, with a 40% base reduction to
         * field_233821_d_ and only damage and knockback lines for each tier.
         */
        public static class GolemAxeItem extends AxeItem {
            private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("bc19a21a-f6f0-4c0c-b7d4-4369edee46ae");
            private final float attackDamage;
            private final Multimap<Attribute, AttributeModifier> defaultModifiers;

            public GolemAxeItem(IItemTier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
                super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
                // As in the sword, for example a modifier of 5 with a tier value of 4.0 stores
                // 9.0.
                this.attackDamage = pAttackDamageModifier + pTier.func_200929_c();
                ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
                builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
                builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
                // For example, a base of 0.25 drops to 0.15.
                builder.put(Attributes.field_233821_d_, new AttributeModifier(SPEED_MODIFIER_UUID, "Weapon modifier", -0.4F, AttributeModifier.Operation.MULTIPLY_BASE));
                this.defaultModifiers = builder.build();
            }

            /**
             * Same slot rule as the sword: main hand gets this map, every other slot gets the
             * superclass result.
             */
            public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType pEquipmentSlot) {
                return pEquipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers : super.func_111205_h(pEquipmentSlot);
            }

        /**
         * Damage rises 30% per step, giving 30, 60, 90 and 120, while knockback rises 5% per step
         * from 5 to 20.
         */
        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);
            pTooltipComponents.add(new TranslationTextComponent("TYPE: WEAPON").func_240699_a_(TextFormatting.GREEN));
            pTooltipComponents.add(new TranslationTextComponent("When in Golem's Weapon Slot:").func_240699_a_(TextFormatting.AQUA));
            if (this.func_200891_e().equals(LGGTiers.IRON)) {
                pTooltipComponents.add(new TranslationTextComponent(" +30% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +5% attack knockback").func_240699_a_(TextFormatting.BLUE));
            }
            if (this.func_200891_e().equals(LGGTiers.EMERALD)) {
                pTooltipComponents.add(new TranslationTextComponent(" +60% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +10% attack knockback").func_240699_a_(TextFormatting.BLUE));
            }
            if (this.func_200891_e().equals(LGGTiers.DIAMOND)) {
                pTooltipComponents.add(new TranslationTextComponent(" +90% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +15% attack knockback").func_240699_a_(TextFormatting.BLUE));
            }
            if (this.func_200891_e().equals(LGGTiers.NETHERITE)) {
                pTooltipComponents.add(new TranslationTextComponent(" +120% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +20% attack knockback").func_240699_a_(TextFormatting.BLUE));
            }
            pTooltipComponents.add(new TranslationTextComponent(" No item speed penalty for the golem.").func_240699_a_(TextFormatting.DARK_AQUA));

        }
        }

        /**
         * Built on SwordItem like the sword class; it differs in a 25% base reduction to
         * field_233821_d_ and in a tooltip that adds an attack range line.
         */
        public static class GolemSpearItem extends SwordItem {
            private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("bc19a21a-f6f0-4c0c-b7d4-4369edee46ae");
            private final float attackDamage;
            private final Multimap<Attribute, AttributeModifier> defaultModifiers;

            public GolemSpearItem(IItemTier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
                super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
                // Stores the same damage sum as the other classes and feeds only the first
                // modifier.
                this.attackDamage = pAttackDamageModifier + pTier.func_200929_c();
                ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
                builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
                builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
                // The amount is a double literal, unlike the float -0.2F and -0.4F used by the
                // sword and axe. With a base of 0.25, the result is 0.25 - 0.0625 = 0.1875.
                builder.put(Attributes.field_233821_d_, new AttributeModifier(SPEED_MODIFIER_UUID, "Weapon modifier", -0.25, AttributeModifier.Operation.MULTIPLY_BASE));
                this.defaultModifiers = builder.build();
            }

            /**
             * Main hand gets this class's map; other slots defer to the superclass.
             */
            public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType pEquipmentSlot) {
                return pEquipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers : super.func_111205_h(pEquipmentSlot);
            }

        /**
         * The range line reads +150% for every tier. Only damage and knockback change, by 10% and
         * 5% per step: damage goes 15 to 45 and knockback 10 to 25.
         */
        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);
            pTooltipComponents.add(new TranslationTextComponent("TYPE: WEAPON").func_240699_a_(TextFormatting.GREEN));
            pTooltipComponents.add(new TranslationTextComponent("When in Golem's Weapon Slot:").func_240699_a_(TextFormatting.AQUA));
            if (this.func_200891_e().equals(LGGTiers.IRON)) {
                pTooltipComponents.add(new TranslationTextComponent(" +15% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +10% attack knockback").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +150% attack range").func_240699_a_(TextFormatting.BLUE));
            }
            if (this.func_200891_e().equals(LGGTiers.EMERALD)) {
                pTooltipComponents.add(new TranslationTextComponent(" +25% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +15% attack knockback").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +150% attack range").func_240699_a_(TextFormatting.BLUE));
            }
            if (this.func_200891_e().equals(LGGTiers.DIAMOND)) {
                pTooltipComponents.add(new TranslationTextComponent(" +35% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +20% attack knockback").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +150% attack range").func_240699_a_(TextFormatting.BLUE));
            }
            if (this.func_200891_e().equals(LGGTiers.NETHERITE)) {
                pTooltipComponents.add(new TranslationTextComponent(" +45% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +25% attack knockback").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +150% attack range").func_240699_a_(TextFormatting.BLUE));
            }
            pTooltipComponents.add(new TranslationTextComponent(" No item speed penalty for the golem.").func_240699_a_(TextFormatting.DARK_AQUA));

        }
        }

        /**
         * Uses PickaxeItem as its superclass, so it keeps that class's inherited behavior. Its
         * modifier map follows the same three-entry pattern, with a reduction of about 30%.
         */
        public static class GolemMaceItem extends PickaxeItem {
            private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("bc19a21a-f6f0-4c0c-b7d4-4369edee46ae");
            private final float attackDamage;
            private final Multimap<Attribute, AttributeModifier> defaultModifiers;

            public GolemMaceItem(IItemTier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
                super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
                this.attackDamage = pAttackDamageModifier + pTier.func_200929_c();
                ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
                builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
                builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
                // The factor is a double just above 0.3 in magnitude; with a base of 0.25 it
                // removes about 0.075, leaving about 0.175.
                builder.put(Attributes.field_233821_d_, new AttributeModifier(SPEED_MODIFIER_UUID, "Weapon modifier", -0.3000000119209289, AttributeModifier.Operation.MULTIPLY_BASE));
                this.defaultModifiers = builder.build();
            }

            /**
             * Returns the three-entry map for the main hand and the superclass result for every
             * other slot.
             */
            public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType pEquipmentSlot) {
                return pEquipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers : super.func_111205_h(pEquipmentSlot);
            }

        /**
         * Knockback grows fastest here, by 50% per tier step from 50 to 200, while damage grows
         * 20% per step and sweeping 5% per step.
         */
        @Override
        public void func_77624_a(ItemStack pStack, @Nullable World pLevel, List<ITextComponent> pTooltipComponents, ITooltipFlag pIsAdvanced) {
            super.func_77624_a(pStack, pLevel, pTooltipComponents, pIsAdvanced);
            pTooltipComponents.add(new TranslationTextComponent("TYPE: WEAPON").func_240699_a_(TextFormatting.GREEN));
            pTooltipComponents.add(new TranslationTextComponent("When in Golem's Weapon Slot:").func_240699_a_(TextFormatting.AQUA));
            if (this.func_200891_e().equals(LGGTiers.IRON)) {
                pTooltipComponents.add(new TranslationTextComponent(" +20% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +50% attack knockback").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" 5% Sweeping attack damage").func_240699_a_(TextFormatting.BLUE));
            }
            if (this.func_200891_e().equals(LGGTiers.EMERALD)) {
                pTooltipComponents.add(new TranslationTextComponent(" +40% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +100% attack knockback").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" 10% Sweeping attack damage").func_240699_a_(TextFormatting.BLUE));
            }
            if (this.func_200891_e().equals(LGGTiers.DIAMOND)) {
                pTooltipComponents.add(new TranslationTextComponent(" +60% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +150% attack knockback").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" 15% Sweeping attack damage").func_240699_a_(TextFormatting.BLUE));
            }
            if (this.func_200891_e().equals(LGGTiers.NETHERITE)) {
                pTooltipComponents.add(new TranslationTextComponent(" +80% attack damage").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" +200% attack knockback").func_240699_a_(TextFormatting.BLUE));
                pTooltipComponents.add(new TranslationTextComponent(" 20% Sweeping attack damage").func_240699_a_(TextFormatting.BLUE));
            }
            // Identical closing line to the other three classes, added regardless of which tier
            // block ran.
            pTooltipComponents.add(new TranslationTextComponent(" No item speed penalty for the golem.").func_240699_a_(TextFormatting.DARK_AQUA));

        }
        }



}
