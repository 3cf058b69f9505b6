/*
 * Generates the English-style language file for the lategamegolems mod during data generation. The
 * constructor fixes the mod id and takes the locale, and Forge's LanguageProvider calls
 * addTranslations, which maps each registered item, block and entity type, plus one raw key, to
 * its display text. Each add call derives the translation key from the object passed in, so the
 * text only shows in game if that key matches what the registered object looks up.
 */
package quaroren.lategamegolems.datagen;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.common.data.LanguageProvider;

/**
 * One instance writes one locale; a second locale needs another instance added to the generator.
 */
public class TutLanguageProvider extends LanguageProvider {

    public TutLanguageProvider(DataGenerator gen, String locale) {
        // The mod id is written as a literal here, so output goes to
        // assets/lategamegolems/lang/<locale>.json and must stay in step with the id the objects
        // are registered under.
        super(gen, "lategamegolems", locale);
    }


    /**
     * Forge's LanguageProvider rejects a key that is added twice, so each object or raw key may
     * appear only once across this method.
     */
    @Override
    protected void addTranslations() {
        // This key is given as a plain string with no prefix derived from an object, so it must
        // match the item group's key character for character.
        this.add("itemGroup.late_game_golems", "Late Game Golem");
        this.add(Registration.LGG_ENTITY_EGG.get(), "Late Game Golem Egg");
        this.add(Registration.LGG_ENTITY.get(), "Late Game Golem");
        this.add(Registration.LGG_ENTITY_DEACTIVE.get(), "Late Game Golem");

        // The .get() result's static type (Item, Block or EntityType) picks the add overload and
        // so the key's prefix, e.g. an item yields an item.lategamegolems.<name> key.
        this.add(Registration.LGG_GEM_REGEN.get(), "Gem of Regeneration");
        this.add(Registration.LGG_GEM_FIRE_RESISTANCE.get(), "Gem of Fire Resistance");
        this.add(Registration.LGG_GEM_SPEED.get(), "Gem of Speed");
        this.add(Registration.LGG_GEM_STRENGTH.get(), "Gem of Strength");
        this.add(Registration.LGG_GEM_SWIM_SPEED.get(), "Gem of Swim Speed");

        // The colon has no following space, so it appears in game exactly as written, e.g. "Death
        // module:Explode".
        this.add(Registration.LGG_DEATH_PROCESS_EXPLODE.get(), "Death module:Explode");
        this.add(Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get(), "Death module:Deactivate-Teleport");
        this.add(Registration.LGG_DEATH_PROCESS_DEACTIVATE.get(), "Death module:Deactivate");
        this.add(Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get(), "Death module:Self Repair");
        this.add(Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get(), "Death module:Self Repair-Teleport");

        this.add(Registration.LGG_UPGRADE_PACKAGE.get(), "Upgrade Package");
        this.add(Registration.LGG_REPAIR_TOOLKIT.get(), "Repair Deactivated Golem Kit");
        this.add(Registration.LGG_UPGRADE_IRON.get(), "Upgrade Tier I");
        this.add(Registration.LGG_UPGRADE_EMERALD.get(), "Upgrade Tier II");
        this.add(Registration.LGG_UPGRADE_DIAMOND.get(), "Upgrade Tier III");
        this.add(Registration.LGG_UPGRADE_NETHERITE.get(), "Upgrade Tier IV");

        this.add(Registration.LGG_AI_CHIP_FOLLOWER.get(), "Follower AI Chip");
        this.add(Registration.LGG_AI_CHIP_GUARD.get(), "Guard Chip AI");

        this.add(Registration.LGG_SHIELD.get(), "Late Game Golem's Shield");

        this.add(Registration.LGG_SWORD_IRON.get(), "Late Game Golem's Iron Sword");
        this.add(Registration.LGG_SWORD_EMERALD.get(), "Late Game Golem's Emerald Sword");
        this.add(Registration.LGG_SWORD_DIAMOND.get(), "Late Game Golem's Diamond Sword");
        this.add(Registration.LGG_SWORD_NETHERITE.get(), "Late Game Golem's Netherite Sword");

        this.add(Registration.LGG_AXE_IRON.get(), "Late Game Golem's Iron Axe");
        this.add(Registration.LGG_AXE_EMERALD.get(), "Late Game Golem's Emerald Axe");
        this.add(Registration.LGG_AXE_DIAMOND.get(), "Late Game Golem's Diamond Axe");
        this.add(Registration.LGG_AXE_NETHERITE.get(), "Late Game Golem's Netherite Axe");

        this.add(Registration.LGG_SPEAR_IRON.get(), "Late Game Golem's Iron Spear");
        this.add(Registration.LGG_SPEAR_EMERALD.get(), "Late Game Golem's Emerald Spear");
        this.add(Registration.LGG_SPEAR_DIAMOND.get(), "Late Game Golem's Diamond Spear");
        this.add(Registration.LGG_SPEAR_NETHERITE.get(), "Late Game Golem's Netherite Spear");

        this.add(Registration.LGG_MACE_IRON.get(), "Late Game Golem's Iron Mace");
        this.add(Registration.LGG_MACE_EMERALD.get(), "Late Game Golem's Emerald Mace");
        this.add(Registration.LGG_MACE_DIAMOND.get(), "Late Game Golem's Diamond Mace");
        this.add(Registration.LGG_MACE_NETHERITE.get(), "Late Game Golem's Netherite Mace");

        this.add(Registration.LGG_LASER.get(), "Late Game Golem's Laser");
        this.add(Registration.LGG_FLAMER.get(), "Late Game Golem's Flamer");
        this.add(Registration.LGG_FLAMER_MAGIC.get(), "Late Game Golem's Magical Flamer");

        this.add(Registration.LGG_TELEPORTER.get(), "Late Game Golem Teleporter");

        this.add(Registration.LGG_MINIGUN.get(), "Late Game Golem Minigun");


        // Passed through the Block overload, this entry gets a block-prefixed key, unlike the item
        // entries on the next two lines.
        this.add(Registration.COPPER_BLOCK.get(), "Copper Block");
        this.add(Registration.COPPER_INGOT.get(), "Copper Ingot");
        this.add(Registration.COPPER_NUGGET.get(), "Copper Nugget");


        // The last entry; the translations written are exactly the add calls in this method,
        // nothing more.
        this.add(Registration.AMETHYST_SHARD.get(), "Amethyst Shard");


    }
}
