// Stand-in for Minecraft 1.16.5's net.minecraft.data.CookingRecipeBuilder (host class): builds a smelting
// recipe (ingredient, result, experience, cooking time, unlock criteria); other cooking kinds are left out.
package net.minecraft.data;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class CookingRecipeBuilder {
    private final JsonObject fields = new JsonObject();
    private final Map<String, JsonObject> criteria = new LinkedHashMap<>();

    private CookingRecipeBuilder(Ingredient ingredient, IItemProvider result, float experience, int time) {
        fields.add("ingredient", ingredient.func_200304_c());
        fields.addProperty("result", result.func_199767_j().getRegistryName().toString());
        fields.addProperty("experience", experience);
        fields.addProperty("cookingtime", time);
    }

    public static CookingRecipeBuilder func_218629_c(Ingredient ingredient, IItemProvider result, float experience, int time) {
        return new CookingRecipeBuilder(ingredient, result, experience, time);
    }

    public CookingRecipeBuilder func_218628_a(String name, JsonObject criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * Minecraft throws when this id equals the result's id, but this stub makes no such check.
     */
    public void func_218632_a(Consumer<IFinishedRecipe> consumer, String id) {
        consumer.accept(IFinishedRecipe.of(new ResourceLocation(id), "minecraft:smelting", null, fields, criteria));
    }
}
