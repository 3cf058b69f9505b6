package quaroren.lategamegolems.datagen;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Block-state and model provider. The id passed to super is the mod id, so every generated file
 * lands under the lategamegolems namespace.
 */
public class TutBlockStates extends BlockStateProvider {
    public TutBlockStates(DataGenerator gen, ExistingFileHelper helper) {
        super(gen, "lategamegolems", helper);
    }

    @Override
    protected void registerStatesAndModels() {
        // One state pointing at block/copper_block, a cube_all model textured with
        // block/copper_block on every face. TutItemModels names that model as the parent of the
        // copper block item, so this provider has to run before the item models.
        simpleBlock(Registration.COPPER_BLOCK.get());
    }
}
