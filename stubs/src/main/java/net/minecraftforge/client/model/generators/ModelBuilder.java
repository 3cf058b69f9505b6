// Stand-in for Forge's net.minecraftforge.client.model.generators.ModelBuilder (host class): a generated
// model with its parent and textures (each texture must exist); elements, display and overrides are left out.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private final ExistingFileHelper helper;
    private final JsonObject textures = new JsonObject();
    private ModelFile parent;

    protected ModelBuilder(ResourceLocation location, ExistingFileHelper helper) {
        super(location);
        this.helper = helper;
    }

    @SuppressWarnings("unchecked")
    public T parent(ModelFile parent) {
        // Forge's parent() rejects null and checks that the file exists. Here any value, null
        // included, is kept, and a null parent is left out of the JSON.
        this.parent = parent;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T texture(String key, ResourceLocation texture) {
        if (!helper.exists(texture, ResourcePackType.CLIENT_RESOURCES, ".png", "textures")) throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        textures.addProperty(key, texture.toString());
        return (T) this;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.location.toString());
        if (textures.size() > 0) json.add("textures", textures);
        return json;
    }
}
