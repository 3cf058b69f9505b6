// Stand-in for Forge's net.minecraftforge.client.model.generators.ItemModelBuilder (host class): an item
// model builder (overrides are left out).
package net.minecraftforge.client.model.generators;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    public ItemModelBuilder(ResourceLocation location, ExistingFileHelper helper) {
        super(location, helper);
    }
}
