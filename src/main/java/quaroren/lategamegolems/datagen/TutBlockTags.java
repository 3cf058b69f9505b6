/*
 * Generates the mod's block tag data: the FORGE_COPPER_BLOCK tag, holding the copper block.
 */
package quaroren.lategamegolems.datagen;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

public class TutBlockTags extends BlockTagsProvider {
    public TutBlockTags(DataGenerator gen, ExistingFileHelper helper) {
        super(gen, "lategamegolems", helper);
    }

    @Override
    protected void func_200432_c() {
        // COPPER_BLOCK.get() needs the registry object to be populated when tags are built.
        func_240522_a_(Registration.FORGE_COPPER_BLOCK).func_240532_a_(Registration.COPPER_BLOCK.get());
    }

    @Override
    public String func_200397_b() {
        return "Late Game Golem Block Tags";
    }
}
