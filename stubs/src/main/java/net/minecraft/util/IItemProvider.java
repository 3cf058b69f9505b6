// Stand-in for Minecraft 1.16.5's net.minecraft.util.IItemProvider (host interface): anything that stands
// for an item (items themselves, blocks through their block item).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item func_199767_j();
}
