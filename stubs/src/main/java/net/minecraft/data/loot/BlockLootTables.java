// Stand-in for Minecraft 1.16.5's net.minecraft.data.loot.BlockLootTables (host class): the block tables
// the subclass adds, under <ns>:blocks/<path>; only the drop-itself table is built, no vanilla tables.
package net.minecraft.data.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import net.minecraft.block.Block;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;

public abstract class BlockLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    private final Map<Block, LootTable.Builder> tables = new LinkedHashMap<>();

    protected abstract void addTables();

    // One roll of the block's own item, kept only if the block survives an explosion.
    protected void func_218492_c(Block block) {
        JsonObject pool = new JsonObject(), entry = new JsonObject(), condition = new JsonObject();
        JsonArray entries = new JsonArray(), conditions = new JsonArray();
        pool.addProperty("rolls", 1);
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", block.getRegistryName().toString());
        entries.add(entry);
        pool.add("entries", entries);
        condition.addProperty("condition", "minecraft:survives_explosion");
        conditions.add(condition);
        pool.add("conditions", conditions);
        tables.put(block, new LootTable.Builder().pool(pool));
    }

    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        // Unlike Minecraft, which throws when a known block has no table, this stub emits only the
        // tables added.
        addTables();
        tables.forEach((block, table) -> {
            ResourceLocation id = block.getRegistryName();
            consumer.accept(new ResourceLocation(id.func_110624_b(), "blocks/" + id.func_110623_a()), table);
        });
    }
}
