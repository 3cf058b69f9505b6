/*
 * Runs the mod's data providers into a temporary folder and checks the written JSON files, then
 * shows that producing a recipe id or language key twice makes the run throw. A last test checks
 * that item tags are read from the data pack when the host starts.
 */
package quaroren.lategamegolems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import quaroren.lategamegolems.datagen.TutLanguageProvider;
import quaroren.lategamegolems.datagen.TutRecipes;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

class DataGenTest {

    private static JsonObject read(Path dir, String file) throws Exception {
        // Parses a generated file, given relative to the output folder, as a JSON object.
        return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
    }

    @Test
    void theGeneratorWritesRecipesTagsLangAndSounds(@TempDir Path out) throws Exception {
        TestHost.server();
        DataGenerator gen = new DataGenerator(out);
        // Posting the gather event on the mod bus lets the mod's own listeners add their
        // providers, with an empty existing-file helper and both flags true; func_200392_c then
        // runs them all.
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(gen, new ExistingFileHelper(List.of()), true, true));
        gen.func_200392_c();

        JsonObject shield = read(out, "data/lategamegolems/recipes/lgg_shield.json");
        // The shield is a ring of eight "o" around one "x", where "o" is the forge iron-ingot tag
        // and "x" the logs tag.
        assertEquals("[\"ooo\",\"oxo\",\"ooo\"]", shield.get("pattern").toString());
        assertEquals("forge:ingots/iron", shield.getAsJsonObject("key").getAsJsonObject("o").get("tag").getAsString());
        assertEquals("minecraft:logs", shield.getAsJsonObject("key").getAsJsonObject("x").get("tag").getAsString());
        assertTrue(Files.exists(out.resolve("data/lategamegolems/recipes/copper_ingot2.json")));

        JsonArray weapons = read(out, "data/lategamegolems/tags/items/lgg_weapon_tag.json").getAsJsonArray("values");
        // The weapon tag lists 16 items, the iron sword first.
        assertEquals(16, weapons.size());
        assertEquals("lategamegolems:lgg_sword_iron", weapons.get(0).getAsString());

        JsonObject lang = read(out, "assets/lategamegolems/lang/en_us.json");
        assertTrue(lang.has("itemGroup.late_game_golems"));
        assertTrue(lang.has("block.lategamegolems.copper_block"));

        JsonObject sounds = read(out, "assets/lategamegolems/sounds.json");
        // 22 sound events, each with its first sound set to stream.
        assertEquals(22, sounds.size());
        sounds.entrySet().forEach(e -> assertTrue(e.getValue().getAsJsonObject().getAsJsonArray("sounds")
                .get(0).getAsJsonObject().get("stream").getAsBoolean(), e.getKey()));
    }

    @Test
    void aDuplicateRecipeIdOrLangKeyFailsTheRun(@TempDir Path out) {
        TestHost.server();
        DataGenerator recipes = new DataGenerator(out);
        // Calling the parent registration twice produces every recipe id twice, which the run must
        // reject with an IllegalStateException.
        recipes.func_200390_a(new TutRecipes(recipes) {
            @Override
            protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
                super.func_200404_a(consumer);
                super.func_200404_a(consumer);
            }
        });
        assertThrows(IllegalStateException.class, recipes::func_200392_c);

        DataGenerator lang = new DataGenerator(out);
        // The same double call for translations repeats every key, which must also throw.
        lang.func_200390_a(new TutLanguageProvider(lang, "en_us") {
            @Override
            protected void addTranslations() {
                super.addTranslations();
                super.addTranslations();
            }
        });
        assertThrows(IllegalStateException.class, lang::func_200392_c);
    }

    @Test
    void theGolemsItemTagsAreReadFromTheDataPackAtLoad() {
        TestHost.server();
        // The sword is in the weapon tag and the laser is not, while the laser is in the special
        // weapon tag.
        assertTrue(Registration.LGG_SWORD_IRON.get().func_206844_a(Registration.LGG_WEAPON_TAG));
        assertFalse(Registration.LGG_LASER.get().func_206844_a(Registration.LGG_WEAPON_TAG));
        assertTrue(Registration.LGG_LASER.get().func_206844_a(Registration.LGG_SPECIAL_WEAPON_TAG));
    }
}
