// Stand-in for Minecraft 1.16.5's net.minecraft.data.IFinishedRecipe (host class): a built recipe with its
// id, its JSON and the JSON of the advancement that unlocks it (kept under recipes/<path>, no item group folder).
package net.minecraft.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public interface IFinishedRecipe {
    ResourceLocation func_200442_b();

    JsonObject func_200441_a();

    ResourceLocation func_200443_d();

    JsonObject func_200440_c();

    static JsonObject item(IItemProvider item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", item.func_199767_j().getRegistryName().toString());
        if (count > 1) json.addProperty("count", count);
        return json;
    }

    // Builds the recipe JSON (type, group, then the builder's fields) and the unlock advancement.
    static IFinishedRecipe of(ResourceLocation id, String type, String group, JsonObject fields, Map<String, JsonObject> criteria) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", type);
        if (group != null && !group.isEmpty()) recipe.addProperty("group", group);
        fields.entrySet().forEach(e -> recipe.add(e.getKey(), e.getValue()));
        JsonObject adv = new JsonObject(), rewards = new JsonObject(), crit = new JsonObject(), unlocked = new JsonObject();
        JsonArray recipes = new JsonArray(), names = new JsonArray(), reqs = new JsonArray();
        adv.addProperty("parent", "minecraft:recipes/root");
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        adv.add("rewards", rewards);
        // Here the subclass's criteria come before has_the_recipe, whereas Minecraft's advancement
        // lists has_the_recipe first.
        criteria.forEach((name, c) -> { crit.add(name, c); names.add(name); });
        unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject cond = new JsonObject();
        cond.addProperty("recipe", id.toString());
        unlocked.add("conditions", cond);
        crit.add("has_the_recipe", unlocked);
        names.add("has_the_recipe");
        adv.add("criteria", crit);
        reqs.add(names);
        adv.add("requirements", reqs);
        ResourceLocation advId = new ResourceLocation(id.func_110624_b(), "recipes/" + id.func_110623_a());
        return new IFinishedRecipe() {
            public ResourceLocation func_200442_b() { return id; }
            public JsonObject func_200441_a() { return recipe; }
            public ResourceLocation func_200443_d() { return advId; }
            public JsonObject func_200440_c() { return adv; }
        };
    }
}
