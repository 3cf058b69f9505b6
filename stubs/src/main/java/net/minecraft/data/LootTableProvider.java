// Stand-in for Minecraft 1.16.5's net.minecraft.data.LootTableProvider (host class): runs the table sets
// of getTables (none of vanilla's) and writes data/<ns>/loot_tables/<path>.json; table validation is left out.
package net.minecraft.data;

import com.mojang.datafixers.util.Pair;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;

public class LootTableProvider implements IDataProvider {
    private final DataGenerator gen;

    public LootTableProvider(DataGenerator gen) {
        this.gen = gen;
    }

    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
        return List.of();
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        Map<String, LootTable.Builder> tables = new LinkedHashMap<>();
        for (Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet> set : getTables()) {
            set.getFirst().get().accept((id, table) -> {
                if (tables.put(id.toString(), table.func_216039_a(set.getSecond())) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        for (Map.Entry<String, LootTable.Builder> e : tables.entrySet()) {
            cache.write(gen.file("data", new ResourceLocation(e.getKey()), "loot_tables"), e.getValue().toJson());
        }
    }

    @Override
    public String func_200397_b() {
        return "LootTables";
    }
}
