// Stand-in for Minecraft 1.16.5's net.minecraft.item.TieredItem (host class): an item made of a tool tier.
// The tier's durability is not applied (no durability here).
package net.minecraft.item;

public class TieredItem extends Item {
    private final IItemTier tier;

    public TieredItem(IItemTier tier, Item.Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public IItemTier func_200891_e() {
        return tier;
    }
}
