// Stand-in for Forge's net.minecraftforge.client.model.generators.BlockModelBuilder (host class): a block
// model builder.
package net.minecraftforge.client.model.generators;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockModelBuilder extends ModelBuilder<BlockModelBuilder> {
    public BlockModelBuilder(ResourceLocation location, ExistingFileHelper helper) {
        super(location, helper);
    }
}
