// Stand-in for Minecraft 1.16.5's net.minecraft.item.PickaxeItem (host class): a tiered tool; damage and
// speed arguments are not turned into modifiers here, and mining is left out.
package net.minecraft.item;

public class PickaxeItem extends ToolItem {
    public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
    }
}
