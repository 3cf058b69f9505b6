// Stand-in for Forge's net.minecraftforge.client.model.generators.ModelFile (host class): a model by its
// location; ExistingModelFile fails at once when the model isn't in a known pack.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public static class ExistingModelFile extends ModelFile {
        public ExistingModelFile(ResourceLocation location, ExistingFileHelper helper) {
            super(location);
            // The check runs here, at construction; Forge checks only when the file is used.
            if (!helper.exists(location, ResourcePackType.CLIENT_RESOURCES, ".json", "models")) throw new IllegalStateException("Model " + location + " does not exist in any known resource pack");
        }
    }
}
