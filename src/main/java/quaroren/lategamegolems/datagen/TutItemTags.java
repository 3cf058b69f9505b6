/*
 * Generates the mod's item tag data by grouping the registered golem items into named tags. Each
 * chain opens the builder for one tag and adds items to it. An item may sit in several tags, and
 * the broad weapon tag repeats every sword, spear, mace and axe rather than referring to the
 * per-family tags. The block tag provider passed in is the one DataGenerators builds first.
 */
package quaroren.lategamegolems.datagen;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.ItemTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * The block tag provider is handed to the superclass; DataGenerators passes the same instance it
 * registered just before.
 */
public class TutItemTags extends ItemTagsProvider {
    public TutItemTags(DataGenerator gen, BlockTagsProvider blockTagsProvider, ExistingFileHelper helper) {
        super(gen, blockTagsProvider, "lategamegolems", helper);
    }

    @Override
    protected void func_200432_c() {
        // Each family tag (sword, spear, axe, mace) holds exactly its four tiers: iron, emerald,
        // diamond and netherite.
        func_240522_a_(Registration.LGG_SWORD_TAG)
                .func_240532_a_(Registration.LGG_SWORD_IRON.get())
                .func_240532_a_(Registration.LGG_SWORD_EMERALD.get())
                .func_240532_a_(Registration.LGG_SWORD_DIAMOND.get())
                .func_240532_a_(Registration.LGG_SWORD_NETHERITE.get());

        func_240522_a_(Registration.LGG_SPEAR_TAG)
                .func_240532_a_(Registration.LGG_SPEAR_IRON.get())
                .func_240532_a_(Registration.LGG_SPEAR_EMERALD.get())
                .func_240532_a_(Registration.LGG_SPEAR_DIAMOND.get())
                .func_240532_a_(Registration.LGG_SPEAR_NETHERITE.get());

        func_240522_a_(Registration.LGG_AXE_TAG)
                .func_240532_a_(Registration.LGG_AXE_IRON.get())
                .func_240532_a_(Registration.LGG_AXE_EMERALD.get())
                .func_240532_a_(Registration.LGG_AXE_DIAMOND.get())
                .func_240532_a_(Registration.LGG_AXE_NETHERITE.get());

        func_240522_a_(Registration.LGG_MACE_TAG)
                .func_240532_a_(Registration.LGG_MACE_IRON.get())
                .func_240532_a_(Registration.LGG_MACE_EMERALD.get())
                .func_240532_a_(Registration.LGG_MACE_DIAMOND.get())
                .func_240532_a_(Registration.LGG_MACE_NETHERITE.get());

        // LGG_WEAPON_TAG lists all sixteen items again explicitly instead of nesting the four
        // family tags, so a new weapon must be added both to its family tag and here.
        func_240522_a_(Registration.LGG_WEAPON_TAG)
                .func_240532_a_(Registration.LGG_SWORD_IRON.get())
                .func_240532_a_(Registration.LGG_SWORD_EMERALD.get())
                .func_240532_a_(Registration.LGG_SWORD_DIAMOND.get())
                .func_240532_a_(Registration.LGG_SWORD_NETHERITE.get())
                .func_240532_a_(Registration.LGG_SPEAR_IRON.get())
                .func_240532_a_(Registration.LGG_SPEAR_EMERALD.get())
                .func_240532_a_(Registration.LGG_SPEAR_DIAMOND.get())
                .func_240532_a_(Registration.LGG_SPEAR_NETHERITE.get())
                .func_240532_a_(Registration.LGG_MACE_IRON.get())
                .func_240532_a_(Registration.LGG_MACE_EMERALD.get())
                .func_240532_a_(Registration.LGG_MACE_DIAMOND.get())
                .func_240532_a_(Registration.LGG_MACE_NETHERITE.get())
                .func_240532_a_(Registration.LGG_AXE_IRON.get())
                .func_240532_a_(Registration.LGG_AXE_EMERALD.get())
                .func_240532_a_(Registration.LGG_AXE_DIAMOND.get())
                .func_240532_a_(Registration.LGG_AXE_NETHERITE.get());

        // The two AI chip items; nothing else is added to the chip tag.
        func_240522_a_(Registration.LGG_AI_CHIP_TAG)
                .func_240532_a_(Registration.LGG_AI_CHIP_FOLLOWER.get())
                .func_240532_a_(Registration.LGG_AI_CHIP_GUARD.get());

        // All five gems, listed in a different order from the model provider.
        func_240522_a_(Registration.LGG_GEM_TAG)
                .func_240532_a_(Registration.LGG_GEM_REGEN.get())
                .func_240532_a_(Registration.LGG_GEM_STRENGTH.get())
                .func_240532_a_(Registration.LGG_GEM_SWIM_SPEED.get())
                .func_240532_a_(Registration.LGG_GEM_SPEED.get())
                .func_240532_a_(Registration.LGG_GEM_FIRE_RESISTANCE.get());

        // The five death-process items; membership, not listing order, is what the tag records.
        func_240522_a_(Registration.LGG_DEATH_PROCESS_TAG)
                .func_240532_a_(Registration.LGG_DEATH_PROCESS_EXPLODE.get())
                .func_240532_a_(Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get())
                .func_240532_a_(Registration.LGG_DEATH_PROCESS_DEACTIVATE.get())
                .func_240532_a_(Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get())
                .func_240532_a_(Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get());

        // Five upgrade items: the package plus the four tier upgrades.
        func_240522_a_(Registration.LGG_UPGRADE_TAG)
                .func_240532_a_(Registration.LGG_UPGRADE_PACKAGE.get())
                .func_240532_a_(Registration.LGG_UPGRADE_IRON.get())
                .func_240532_a_(Registration.LGG_UPGRADE_EMERALD.get())
                .func_240532_a_(Registration.LGG_UPGRADE_DIAMOND.get())
                .func_240532_a_(Registration.LGG_UPGRADE_NETHERITE.get());

        // The special-weapon tags overlap: the minigun is in the heavy, remove-arm and upper-body
        // tags; the shield is in the heavy and arm tags; the laser is in the general and shoulder
        // tags; both flamers are in the arm and general tags.
        func_240522_a_(Registration.LGG_SPECIAL_WEAPON_HEAVY_TAG)
                .func_240532_a_(Registration.LGG_SHIELD.get())
                .func_240532_a_(Registration.LGG_MINIGUN.get());

        // Only the minigun carries the remove-arm marker, so this tag is a subset of the heavy
        // tag.
        func_240522_a_(Registration.LGG_SPECIAL_WEAPON_HEAVY_REMOVE_ARM_TAG)
                .func_240532_a_(Registration.LGG_MINIGUN.get());

        // LGG_SPECIAL_WEAPON_HEAVY_UPPER_BODY has no _TAG suffix in its name but is used exactly
        // like the other tag constants.
        func_240522_a_(Registration.LGG_SPECIAL_WEAPON_HEAVY_UPPER_BODY)
                .func_240532_a_(Registration.LGG_MINIGUN.get());

        // Adding an item here alone leaves it out of LGG_SPECIAL_WEAPON_TAG; the flamers are
        // listed in both by hand.
        func_240522_a_(Registration.LGG_SPECIAL_WEAPON_ARM_TAG)
                .func_240532_a_(Registration.LGG_SHIELD.get())
                .func_240532_a_(Registration.LGG_FLAMER.get())
                .func_240532_a_(Registration.LGG_FLAMER_MAGIC.get());

        // The shield and minigun are not in this general tag, only the laser and the two flamers.
        func_240522_a_(Registration.LGG_SPECIAL_WEAPON_TAG)
                .func_240532_a_(Registration.LGG_LASER.get())
                .func_240532_a_(Registration.LGG_FLAMER.get())
                .func_240532_a_(Registration.LGG_FLAMER_MAGIC.get());

        // The laser is the only shoulder item.
        func_240522_a_(Registration.LGG_SPECIAL_WEAPON_SHOULDER_TAG)
                .func_240532_a_(Registration.LGG_LASER.get());

    }

    @Override
    public String func_200397_b() {
        return "Late Game Golem Item Tags";
    }
}
