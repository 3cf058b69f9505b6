/*
 * Hooks the mod's data-generation event and registers asset and data providers with the generator,
 * split by whether server data or client assets are requested.
 */
package quaroren.lategamegolems.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

@Mod.EventBusSubscriber(modid = "lategamegolems", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        if(event.includeServer()) {
            gen.func_200390_a(new TutRecipes(gen));
            gen.func_200390_a(new TutSoundProvider(gen, "lategamegolems", event.getExistingFileHelper()));

            // The block tag provider is kept in a variable because the item tag provider takes it
            // as an argument, so it must be built first.
            TutBlockTags blockTags = new TutBlockTags(gen, event.getExistingFileHelper());
            gen.func_200390_a(blockTags);
            gen.func_200390_a(new TutItemTags(gen, blockTags, event.getExistingFileHelper()));

            gen.func_200390_a(new TutLootTables(gen));
        }
        // The language, block state and item model providers run only when client output is
        // requested.
        if(event.includeClient()) {
            gen.func_200390_a(new TutLanguageProvider(gen, "en_us"));
            gen.func_200390_a(new TutBlockStates(gen, event.getExistingFileHelper()));
            gen.func_200390_a(new TutItemModels(gen, event.getExistingFileHelper()));
        }
    }
}
