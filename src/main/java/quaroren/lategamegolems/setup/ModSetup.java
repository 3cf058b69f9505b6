/*
 * Holds mod-wide common setup: a creative item tab whose icon is the upgrade package item, and a
 * mod-bus handler that supplies attribute sets for the active and deactivated golem entity types.
 * Each entity type gets its own builder chain, started from its entity class and finished by the
 * final call in the chain.
 */
package quaroren.lategamegolems.setup;

import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.entities.LGGEntityDeactive;

import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lategamegolems", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModSetup {

    public static final String TAB_NAME = "late_game_golems";

    public static void setup() {
    }

    /**
     * Built when the class loads, but the registry lookup sits inside the overridden method, so
     * the upgrade package item is fetched only when that method runs, and each call returns a new
     * stack.
     */
    public static final ItemGroup ITEM_GROUP = new ItemGroup(TAB_NAME) {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(Registration.LGG_UPGRADE_PACKAGE.get());
        }
    };

    @SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event) {
        // The active golem gets 15 attack damage, 120 max health and 0.3 movement, as marked, plus
        // five more values; each chained call adds one attribute, and the last call completes the
        // set for this entity type.
        event.put(Registration.LGG_ENTITY.get(), LGGEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233823_f_, 15) //Attack Dmg
                .func_233815_a_(Attributes.field_233824_g_, 0.4)
                .func_233815_a_(Attributes.field_233818_a_, 120) //Max Health
                .func_233815_a_(Attributes.field_233821_d_, 0.3) //movement
                        .func_233815_a_(Attributes.field_233826_i_, 0)
                .func_233815_a_(Attributes.field_233827_j_, 0)
                .func_233815_a_(Attributes.field_233820_c_, 1)
                .func_233815_a_(Attributes.field_233819_b_,64)
                .func_233813_a_());
        // The deactivated form gets a smaller set of four values, with 20 max health, and this
        // chain sets no attack damage or movement entries.
        event.put(Registration.LGG_ENTITY_DEACTIVE.get(), LGGEntityDeactive.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20) //Max Health
                .func_233815_a_(Attributes.field_233826_i_, 0)
                .func_233815_a_(Attributes.field_233827_j_, 0)
                .func_233815_a_(Attributes.field_233819_b_, 16)
                .func_233813_a_());
    }
}
