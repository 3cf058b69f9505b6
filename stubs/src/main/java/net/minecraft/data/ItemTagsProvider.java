// Stand-in for Minecraft 1.16.5's net.minecraft.data.ItemTagsProvider (host class, Forge's constructor):
// a tags provider writing item tags (no vanilla tags; copying block tags is left out).
package net.minecraft.data;

import net.minecraft.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(DataGenerator gen, BlockTagsProvider blockTags, String modId, ExistingFileHelper helper) {
        super(gen, "items", Item::getRegistryName);
    }
}
