// Stand-in for Forge's net.minecraftforge.client.model.generators.ModelProvider (host class): builds the
// models the subclass asks for (parents must exist; each new model is tracked as existing) and writes
// assets/<ns>/models/<path>.json.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements IDataProvider {
    private final DataGenerator gen;
    protected final String modid;
    private final String folder;
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    protected final ExistingFileHelper existingFileHelper;
    final Map<String, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(DataGenerator gen, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper helper) {
        this.gen = gen;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = helper;
    }

    protected abstract void registerModels();

    public T getBuilder(String path) {
        // Forge also adds the folder to a namespaced path that has no slash, so "ns:stone" becomes
        // ns:block/stone. Here such a path is kept as given.
        ResourceLocation loc = path.contains(":") ? new ResourceLocation(path) : modLoc(path.contains("/") ? path : folder + "/" + path);
        existingFileHelper.trackGenerated(loc, ResourcePackType.CLIENT_RESOURCES, ".json", "models");
        return generatedModels.computeIfAbsent(loc.toString(), k -> factory.apply(loc, existingFileHelper));
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(new ModelFile.ExistingModelFile(parent, existingFileHelper));
    }

    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation("minecraft", name);
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        generatedModels.clear();
        registerModels();
        save(cache);
    }

    void save(DirectoryCache cache) throws IOException {
        for (T model : generatedModels.values()) cache.write(gen.file("assets", model.location, "models"), model.toJson());
    }
}
