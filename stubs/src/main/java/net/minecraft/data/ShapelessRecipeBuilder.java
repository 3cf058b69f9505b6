// Stand-in for Minecraft 1.16.5's net.minecraft.data.ShapelessRecipeBuilder (host class): builds a
// crafting_shapeless recipe (ingredients, result and count, group, unlock criteria).
package net.minecraft.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class ShapelessRecipeBuilder {
    private final IItemProvider result;
    private final int count;
    private final JsonArray ingredients = new JsonArray();
    private final Map<String, JsonObject> criteria = new LinkedHashMap<>();
    private String group;

    private ShapelessRecipeBuilder(IItemProvider result, int count) {
        this.result = result;
        this.count = count;
    }

    public static ShapelessRecipeBuilder func_200486_a(IItemProvider result) {
        return new ShapelessRecipeBuilder(result, 1);
    }

    public static ShapelessRecipeBuilder func_200488_a(IItemProvider result, int count) {
        return new ShapelessRecipeBuilder(result, count);
    }

    public ShapelessRecipeBuilder func_203221_a(ITag<Item> tag) {
        ingredients.add(Ingredient.func_199805_a(tag).func_200304_c());
        return this;
    }

    public ShapelessRecipeBuilder func_200487_b(IItemProvider item) {
        ingredients.add(Ingredient.func_199804_a(item).func_200304_c());
        return this;
    }

    public ShapelessRecipeBuilder func_200483_a(String name, JsonObject criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public ShapelessRecipeBuilder func_200490_a(String group) {
        this.group = group;
        return this;
    }

    public void func_200482_a(Consumer<IFinishedRecipe> consumer) {
        build(consumer, result.func_199767_j().getRegistryName());
    }

    /**
     * The game's builder throws when this id equals the result item's own id; this stub accepts
     * it.
     */
    public void func_200484_a(Consumer<IFinishedRecipe> consumer, String id) {
        build(consumer, new ResourceLocation(id));
    }

    /**
     * The game's builder throws here when no unlock criterion was added; this stub builds the
     * recipe anyway.
     */
    private void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        JsonObject fields = new JsonObject();
        fields.add("ingredients", ingredients);
        fields.add("result", IFinishedRecipe.item(result, count));
        consumer.accept(IFinishedRecipe.of(id, "minecraft:crafting_shapeless", group, fields, criteria));
    }
}
