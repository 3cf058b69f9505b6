// Stand-in for Minecraft 1.16.5's net.minecraft.loot.LootTable (host class): only its Builder, which
// holds the table's kind and pools as the JSON the game reads; rolling loot is left out.
package net.minecraft.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class LootTable {
    public static class Builder {
        private final JsonArray pools = new JsonArray();
        private LootParameterSet kind;

        public Builder pool(JsonObject pool) {
            pools.add(pool);
            return this;
        }

        public Builder func_216039_a(LootParameterSet kind) {
            this.kind = kind;
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (kind != null) json.addProperty("type", kind.id);
            json.add("pools", pools);
            return json;
        }
    }
}
