/*
 * Four weapon tiers, each constant passing level, uses, speed, damage bonus, enchantability and a
 * repair-ingredient supplier to the constructor, which stores them; the six overrides hand those
 * fields back one for one.
 */
package quaroren.lategamegolems.items;

import java.util.function.Supplier;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;

/**
 * The four tiers of the golem weapons, in the same iron, emerald, diamond, netherite order as the
 * upgrades. The weapons add the tier's damage bonus to their own modifier.
 */
public enum LGGTiers implements IItemTier {
    /**
     * With the constructor's argument order, IRON is level 2, 750 uses, speed 6.0, damage bonus
     * 2.0 and enchantability 14.
     */
    IRON(2, 750, 6.0F, 2.0F, 14, () -> Ingredient.func_199804_a(Items.field_151042_j)),
    EMERALD(2, 1200, 7.0F, 2.5F, 18, () -> Ingredient.func_199804_a(Items.field_151166_bC)),
    DIAMOND(3, 1800, 8.0F, 3.0F, 10, () -> Ingredient.func_199804_a(Items.field_151045_i)),
    NETHERITE(4, 2400, 9.0F, 4.0F, 15, () -> Ingredient.func_199804_a(Items.field_234759_km_));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantability;
    private final Supplier<Ingredient> repairIngredient;

    LGGTiers(int level, int uses, float speed, float damage, int enchantability, Supplier<Ingredient> repairIngredient) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantability = enchantability;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int func_200926_a() {
        return this.uses;
    }

    @Override
    public float func_200928_b() {
        return this.speed;
    }

    @Override
    public float func_200929_c() {
        return this.damage;
    }

    @Override
    public int func_200925_d() {
        return this.level;
    }

    @Override
    public int func_200927_e() {
        return this.enchantability;
    }

    @Override
    public Ingredient func_200924_f() {
        // The supplier runs on every call, so the Items constant is read only when a repair
        // ingredient is asked for, not when the enum is set up.
        return this.repairIngredient.get();
    }
}
