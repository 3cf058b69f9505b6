// Stand-in for Minecraft 1.16.5's net.minecraft.data.RecipeProvider (host class): collects the recipes the
// subclass registers, fails on a duplicate id, and writes each recipe and its advancement. Adds no vanilla recipes.
package net.minecraft.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;

public class RecipeProvider implements IDataProvider {
    private final DataGenerator gen;

    public RecipeProvider(DataGenerator gen) {
        this.gen = gen;
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        Set<String> ids = new HashSet<>();
        List<IFinishedRecipe> recipes = new ArrayList<>();
        func_200404_a(r -> {
            if (!ids.add(r.func_200442_b().toString())) throw new IllegalStateException("Duplicate recipe " + r.func_200442_b());
            recipes.add(r);
        });
        // Files are written only after every recipe is collected, so a duplicate id leaves nothing
        // written; Minecraft writes each recipe as it arrives and also writes the recipes/root
        // advancement, which this stub skips.
        for (IFinishedRecipe r : recipes) {
            cache.write(gen.file("data", r.func_200442_b(), "recipes"), r.func_200441_a());
            cache.write(gen.file("data", r.func_200443_d(), "advancements"), r.func_200440_c());
        }
    }

    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
    }

    @Override
    public String func_200397_b() {
        return "Recipes";
    }

    protected static JsonObject func_200403_a(IItemProvider item) {
        return inventoryChanged("item", item.func_199767_j().getRegistryName().toString());
    }

    protected static JsonObject func_200409_a(ITag.INamedTag<Item> tag) {
        return inventoryChanged("tag", tag.func_230234_a_().toString());
    }

    private static JsonObject inventoryChanged(String kind, String id) {
        JsonObject predicate = new JsonObject(), conditions = new JsonObject(), json = new JsonObject();
        JsonArray items = new JsonArray();
        predicate.addProperty(kind, id);
        items.add(predicate);
        conditions.add("items", items);
        json.addProperty("trigger", "minecraft:inventory_changed");
        json.add("conditions", conditions);
        return json;
    }
}
