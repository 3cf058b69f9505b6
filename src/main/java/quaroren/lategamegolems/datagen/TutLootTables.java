package quaroren.lategamegolems.datagen;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.LootTableProvider;
import net.minecraft.data.loot.BlockLootTables;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;

/**
 * Loot-table provider. Each pair in getTables couples a factory that builds tables with the
 * parameter set those tables are checked against.
 */
public class TutLootTables extends LootTableProvider {
    public TutLootTables(DataGenerator gen) {
        super(gen);
    }

    /**
     * Only block tables, so a single set of the block kind.
     */
    @Override
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
        // BlockTables::new is a supplier, so a fresh BlockTables is built each time the provider
        // runs.
        return ImmutableList.of(Pair.of(BlockTables::new, LootParameterSets.field_216267_h));
    }

    private static class BlockTables extends BlockLootTables {
        @Override
        protected void addTables() {
            // Mining the copper block gives back the copper block item. The ticking light block
            // gets no table, so it drops nothing.
            func_218492_c(Registration.COPPER_BLOCK.get());
        }
    }
}
