// Stand-in for Forge's net.minecraftforge.client.model.generators.ItemModelProvider (host class): a model
// provider for item models (folder item/).
package net.minecraftforge.client.model.generators;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(DataGenerator gen, String modid, ExistingFileHelper helper) {
        super(gen, modid, "item", ItemModelBuilder::new, helper);
    }

    @Override
    public String func_200397_b() {
        return "Item Models: " + modid;
    }
}
