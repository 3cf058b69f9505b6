// Stand-in for Minecraft 1.16.5's net.minecraft.tags.ItemTags (host class, with Forge's createOptional): the
// item tags, filled from data/<ns>/tags/items/ when the data pack loads. Only the vanilla tag the mod names.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
    private static final TagRegistry<Item> REGISTRY = new TagRegistry<>("items", id -> ForgeRegistries.ITEMS.getValue(id));
    public static final ITag.INamedTag<Item> field_200038_h = createOptional(new ResourceLocation("logs"));

    public static Tags.IOptionalNamedTag<Item> createOptional(ResourceLocation id) {
        return REGISTRY.createOptional(id);
    }
}
