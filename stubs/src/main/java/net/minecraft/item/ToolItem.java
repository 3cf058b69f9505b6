// Stand-in for Minecraft 1.16.5's net.minecraft.item.ToolItem (host class): the tiered base of axes and
// pickaxes. Mining speeds, effective blocks and the damage/speed modifiers are left out.
package net.minecraft.item;

public class ToolItem extends TieredItem {
    public ToolItem(IItemTier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
