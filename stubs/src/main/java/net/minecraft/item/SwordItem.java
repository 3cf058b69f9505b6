// Stand-in for Minecraft 1.16.5's net.minecraft.item.SwordItem (host class): a tiered weapon. The damage and
// speed arguments are not turned into modifiers here (the mod's weapons build their own); no block
// breaking speeds.
package net.minecraft.item;

public class SwordItem extends TieredItem {
    public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
    }
}
