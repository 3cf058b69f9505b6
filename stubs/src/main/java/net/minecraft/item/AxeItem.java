// Stand-in for Minecraft 1.16.5's net.minecraft.item.AxeItem (host class): a tiered tool; damage and speed
// arguments are not turned into modifiers here, and log stripping is left out.
package net.minecraft.item;

public class AxeItem extends ToolItem {
    public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
    }
}
