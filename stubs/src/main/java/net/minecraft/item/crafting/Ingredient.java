// Stand-in for Minecraft 1.16.5's net.minecraft.item.crafting.Ingredient (host class): a recipe ingredient,
// either a list of items or an item tag, written as the JSON the game reads ({"item": id} or {"tag": id}).
// Matching stacks and network encoding are left out.
package net.minecraft.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient {
    private final List<Item> items;
    private final ITag<Item> tag;

    private Ingredient(List<Item> items, ITag<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient func_199804_a(IItemProvider... items) {
        // Air is kept in the list here; the game drops empty stacks.
        return new Ingredient(Stream.of(items).map(IItemProvider::func_199767_j).toList(), null);
    }

    public static Ingredient func_199805_a(ITag<Item> tag) {
        return new Ingredient(List.of(), tag);
    }

    public JsonElement func_200304_c() {
        if (tag != null) {
            JsonObject o = new JsonObject();
            o.addProperty("tag", ((ITag.INamedTag<Item>) tag).func_230234_a_().toString());
            return o;
        }
        JsonArray a = new JsonArray();
        for (Item item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
            a.add(o);
        }
        return a.size() == 1 ? a.get(0) : a;
    }
}
