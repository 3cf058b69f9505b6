// Stand-in for Forge's net.minecraftforge.client.model.generators.BlockStateProvider (host class): builds
// block states and their block models, writing assets/<ns>/blockstates/<path>.json and the models; only
// single-variant blocks are covered.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements IDataProvider {
    private final DataGenerator gen;
    private final String modid;
    private final ModelProvider<BlockModelBuilder> blockModels;
    private final Map<String, JsonObject> states = new LinkedHashMap<>();

    public BlockStateProvider(DataGenerator gen, String modid, ExistingFileHelper helper) {
        this.gen = gen;
        this.modid = modid;
        blockModels = new ModelProvider<BlockModelBuilder>(gen, modid, "block", BlockModelBuilder::new, helper) {
            @Override
            protected void registerModels() {
            }

            @Override
            public String func_200397_b() {
                return "Block Models: " + modid;
            }
        };
    }

    protected abstract void registerStatesAndModels();

    // A cube_all model textured block/<path>, used by the block's only variant.
    public void simpleBlock(Block block) {
        ResourceLocation id = block.getRegistryName();
        ModelFile model = blockModels.singleTexture(id.func_110623_a(), blockModels.mcLoc("block/cube_all"), "all",
                new ResourceLocation(id.func_110624_b(), "block/" + id.func_110623_a()));
        JsonObject variant = new JsonObject(), variants = new JsonObject(), state = new JsonObject();
        variant.addProperty("model", model.location.toString());
        variants.add("", variant);
        state.add("variants", variants);
        states.put(id.toString(), state);
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        // Forge's provider also builds and writes item models through its own item model provider.
        // This stub saves only the block models and the block states.
        states.clear();
        blockModels.generatedModels.clear();
        registerStatesAndModels();
        blockModels.save(cache);
        for (Map.Entry<String, JsonObject> e : states.entrySet()) cache.write(gen.file("assets", new ResourceLocation(e.getKey()), "blockstates"), e.getValue());
    }

    @Override
    public String func_200397_b() {
        return "Block States: " + modid;
    }
}
