// Stand-in for Minecraft 1.16.5's net.minecraft.data.ShapedRecipeBuilder (host class): builds a
// crafting_shaped recipe (pattern, keys, result, group, unlock criteria) and checks pattern and keys as the real one.
package net.minecraft.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * The game's builder throws when this id equals the result item's own id; this stub accepts it.
 */
public class ShapedRecipeBuilder {
    private final IItemProvider result;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private final Map<String, JsonObject> criteria = new LinkedHashMap<>();
    private String group;

    private ShapedRecipeBuilder(IItemProvider result) {
        this.result = result;
    }

    public static ShapedRecipeBuilder func_200470_a(IItemProvider result) {
        return new ShapedRecipeBuilder(result);
    }

    public ShapedRecipeBuilder func_200469_a(char symbol, ITag<Item> tag) {
        return key(symbol, Ingredient.func_199805_a(tag));
    }

    public ShapedRecipeBuilder func_200462_a(char symbol, IItemProvider item) {
        return key(symbol, Ingredient.func_199804_a(item));
    }

    private ShapedRecipeBuilder key(char symbol, Ingredient ingredient) {
        if (symbol == ' ' || key.put(symbol, ingredient) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is reserved or already defined");
        return this;
    }

    public ShapedRecipeBuilder func_200472_a(String line) {
        if (!pattern.isEmpty() && line.length() != pattern.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        pattern.add(line);
        return this;
    }

    public ShapedRecipeBuilder func_200465_a(String name, JsonObject criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public ShapedRecipeBuilder func_200473_b(String group) {
        this.group = group;
        return this;
    }

    public void func_200464_a(Consumer<IFinishedRecipe> consumer) {
        build(consumer, result.func_199767_j().getRegistryName());
    }

    public void func_200466_a(Consumer<IFinishedRecipe> consumer, String id) {
        build(consumer, new ResourceLocation(id));
    }

    private void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // Unlike the game's builder, nothing here rejects a recipe without unlock criteria or a
        // pattern of a single cell.
        if (pattern.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id);
        String all = String.join("", pattern).replace(" ", "");
        for (char c : all.toCharArray()) if (!key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
        for (char c : key.keySet()) if (all.indexOf(c) < 0) throw new IllegalStateException("Ingredient '" + c + "' is defined but not used in recipe " + id);
        JsonObject fields = new JsonObject(), keys = new JsonObject();
        JsonArray lines = new JsonArray();
        pattern.forEach(lines::add);
        key.forEach((c, ing) -> keys.add(String.valueOf(c), ing.func_200304_c()));
        fields.add("pattern", lines);
        fields.add("key", keys);
        fields.add("result", IFinishedRecipe.item(result, 1));
        consumer.accept(IFinishedRecipe.of(id, "minecraft:crafting_shaped", group, fields, criteria));
    }
}
