/*
 * Starts the server through TestHost and checks the mod's registrations and defaults: each public
 * RegistryObject field of Registration must sit under the lategamegolems namespace in a Forge
 * registry that maps it back to the same id, the counts per registry must match, and the golem
 * attributes, creative tab size, stack sizes and config defaults must hold.
 */
package quaroren.lategamegolems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.entities.LGGEntityConfig;
import quaroren.lategamegolems.entities.LGGEntityDeactive;
import quaroren.lategamegolems.setup.ModSetup;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class ModLoadTest {

    @Test
    void theModLoadsThroughTheLauncher() throws Exception {
        MinecraftServer server = TestHost.server();

        Map<String, Integer> counts = new HashMap<>();
        // getFields returns public fields only, and of those only RegistryObject ones are counted.
        for (Field field : Registration.class.getFields()) {
            if (field.getType() != RegistryObject.class) continue;
            RegistryObject<?> entry = (RegistryObject<?>) field.get(null);
            // The registry is found by searching all Forge registries for the object, so an entry
            // held by none of them fails here through orElseThrow.
            ForgeRegistry<?> registry = ForgeRegistries.ALL.stream().filter(r -> r.getValues().contains(entry.get())).findFirst().orElseThrow();
            assertEquals("lategamegolems", entry.getId().func_110624_b(), field.getName());
            // Holding the object is not enough; the registry's key for it must equal the field's
            // own id.
            assertEquals(entry.getId(), ((ForgeRegistry) registry).getKey(entry.get()), field.getName());
            counts.merge(registry.getRegistryName().func_110623_a(), 1, Integer::sum);
        }
        assertEquals(Map.of("block", 2, "item", 48, "entity_type", 5, "block_entity_type", 1, "menu", 1, "sound_event", 22), counts);

        LGGEntity golem = Registration.LGG_ENTITY.get().func_200721_a(server.func_241755_D_());
        assertEquals(120, golem.func_110138_aP());
        assertEquals(15, golem.func_233637_b_(Attributes.field_233823_f_));
        LGGEntityDeactive deactive = Registration.LGG_ENTITY_DEACTIVE.get().func_200721_a(server.func_241755_D_());
        assertEquals(20, deactive.func_110138_aP());

        List<ItemStack> tab = new ArrayList<>();
        ModSetup.ITEM_GROUP.func_78018_a(tab);
        assertEquals(45, tab.size());
        // the teleporter alone stacks to one; the items registered after it keep the shared stack size
        assertEquals(1, Registration.LGG_TELEPORTER.get().func_77639_j());
        assertEquals(64, Registration.LGG_GEM_REGEN.get().func_77639_j());

        // Both keys default to false; LauncherRoutesTest sets them true only inside try/finally,
        // so this holds whatever order the tests run in.
        assertFalse(LGGEntityConfig.LGG_ENTITY_DEATH_MSG.get());
        assertFalse(LGGEntityConfig.LGG_ENTITY_ANGRY_AT_PLAYER.get());
    }
}
