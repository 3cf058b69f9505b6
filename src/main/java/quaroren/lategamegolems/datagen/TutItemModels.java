/*
 * Generates item model JSON for the mod's items, naming each model after the path of its registry
 * id. Flat items use one texture layer over the vanilla item/generated parent. The spawn egg and
 * the copper block item inherit an existing parent and set no textures of their own. The sixteen
 * weapons share four family parents (sword, spear, mace, axe) and only swap the texture bound to
 * key "0". Texture paths are literal strings, so they do not follow a registry rename.
 */
package quaroren.lategamegolems.datagen;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class TutItemModels extends ItemModelProvider {
    public TutItemModels(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "lategamegolems", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // The spawn egg model points at the vanilla template_spawn_egg parent in the minecraft
        // namespace and sets no texture of its own.
        withExistingParent(Registration.LGG_ENTITY_EGG.getId().func_110623_a(), mcLoc("item/template_spawn_egg"));

        // singleTexture writes a model whose parent is vanilla item/generated and whose layer0 is
        // the given mod texture; the five death-process items follow this pattern, each with a
        // hand-written texture path.
        singleTexture(Registration.LGG_DEATH_PROCESS_DEACTIVATE.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_death_process_deactivate"));
        singleTexture(Registration.LGG_DEATH_PROCESS_EXPLODE.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_death_process_explode"));
        singleTexture(Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_death_process_deactivate_teleport"));
        singleTexture(Registration.LGG_DEATH_PROCESS_SELF_REPAIR.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_death_process_self_repair"));
        singleTexture(Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_death_process_self_repair_teleport"));

        // The AI chip items use the same single-layer pattern; adding a chip needs both a model
        // line here and a texture at the matching item/ path.
        singleTexture(Registration.LGG_AI_CHIP_FOLLOWER.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_ai_chip_follower"));
        singleTexture(Registration.LGG_AI_CHIP_GUARD.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_ai_chip_guard"));

        // The upgrade package and the four tier upgrades (iron, emerald, diamond, netherite), each
        // a flat layer0 item.
        singleTexture(Registration.LGG_UPGRADE_PACKAGE.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_upgrade_package"));
        singleTexture(Registration.LGG_REPAIR_TOOLKIT.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_repair_toolkit"));
        singleTexture(Registration.LGG_UPGRADE_IRON.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_upgrade_iron"));
        singleTexture(Registration.LGG_UPGRADE_EMERALD.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_upgrade_emerald"));
        singleTexture(Registration.LGG_UPGRADE_DIAMOND.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_upgrade_diamond"));
        singleTexture(Registration.LGG_UPGRADE_NETHERITE.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_upgrade_netherite"));

        // The five gems, also flat single-layer items.
        singleTexture(Registration.LGG_GEM_REGEN.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_gem_regen"));
        singleTexture(Registration.LGG_GEM_SPEED.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_gem_speed"));
        singleTexture(Registration.LGG_GEM_FIRE_RESISTANCE.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_gem_fire_resistance"));
        singleTexture(Registration.LGG_GEM_SWIM_SPEED.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_gem_swim_speed"));
        singleTexture(Registration.LGG_GEM_STRENGTH.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_gem_strength"));

        // Teleporter item, flat model with its own texture.
        singleTexture(Registration.LGG_TELEPORTER.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_teleporter"));

        // The model name comes from LGG_ENDER_PEARL_PROJECTILE's id, but the texture is
        // item/lgg_pearl, so the two names differ here and must be changed separately.
        singleTexture(Registration.LGG_ENDER_PEARL_PROJECTILE.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/lgg_pearl"));

        // The copper ingot, copper nugget and amethyst shard textures are looked up in the mod
        // namespace, not the vanilla one, because modLoc is used.
        singleTexture(Registration.COPPER_INGOT.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/copper_ingot"));
        singleTexture(Registration.COPPER_NUGGET.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/copper_nugget"));
        singleTexture(Registration.AMETHYST_SHARD.getId().func_110623_a(), mcLoc("item/generated"),
                "layer0", modLoc("item/amethyst_shard"));

        // The copper block item uses the mod's block/copper_block model as its parent, so its look
        // follows that block model.
        withExistingParent(Registration.COPPER_BLOCK_ITEM.getId().func_110623_a(), modLoc("block/copper_block"));

        // Each weapon model inherits geometry from a shared family parent (here item/lgg_sword)
        // and rebinds texture key 0; for example, the iron sword gets item/lgg_sword_iron in place
        // of whatever the parent supplies for 0.
        ItemModelBuilder one = withExistingParent(Registration.LGG_SWORD_IRON.getId().func_110623_a(), modLoc("item/lgg_sword"));
        // The override only shows if the parent's elements refer to texture variable 0.
        one.texture("0", modLoc("item/lgg_sword_iron"));

        ItemModelBuilder two = withExistingParent(Registration.LGG_SWORD_EMERALD.getId().func_110623_a(), modLoc("item/lgg_sword"));
        two.texture("0", modLoc("item/lgg_sword_emerald"));

        ItemModelBuilder three = withExistingParent(Registration.LGG_SWORD_DIAMOND.getId().func_110623_a(), modLoc("item/lgg_sword"));
        three.texture("0", modLoc("item/lgg_sword_diamond"));

        ItemModelBuilder four = withExistingParent(Registration.LGG_SWORD_NETHERITE.getId().func_110623_a(), modLoc("item/lgg_sword"));
        four.texture("0", modLoc("item/lgg_sword_netherite"));

        // Spears use item/lgg_spear as the shared parent, with textures suffixed by tier.
        ItemModelBuilder five = withExistingParent(Registration.LGG_SPEAR_IRON.getId().func_110623_a(), modLoc("item/lgg_spear"));
        five.texture("0", modLoc("item/lgg_spear_iron"));

        ItemModelBuilder six = withExistingParent(Registration.LGG_SPEAR_EMERALD.getId().func_110623_a(), modLoc("item/lgg_spear"));
        six.texture("0", modLoc("item/lgg_spear_emerald"));

        ItemModelBuilder seven = withExistingParent(Registration.LGG_SPEAR_DIAMOND.getId().func_110623_a(), modLoc("item/lgg_spear"));
        seven.texture("0", modLoc("item/lgg_spear_diamond"));

        ItemModelBuilder eight = withExistingParent(Registration.LGG_SPEAR_NETHERITE.getId().func_110623_a(), modLoc("item/lgg_spear"));
        eight.texture("0", modLoc("item/lgg_spear_netherite"));

        // Maces share item/lgg_mace; a new tier needs one withExistingParent call plus one texture
        // call per family.
        ItemModelBuilder nine = withExistingParent(Registration.LGG_MACE_IRON.getId().func_110623_a(), modLoc("item/lgg_mace"));
        nine.texture("0", modLoc("item/lgg_mace_iron"));

        ItemModelBuilder ten = withExistingParent(Registration.LGG_MACE_EMERALD.getId().func_110623_a(), modLoc("item/lgg_mace"));
        ten.texture("0", modLoc("item/lgg_mace_emerald"));

        ItemModelBuilder eleven = withExistingParent(Registration.LGG_MACE_DIAMOND.getId().func_110623_a(), modLoc("item/lgg_mace"));
        eleven.texture("0", modLoc("item/lgg_mace_diamond"));

        ItemModelBuilder twelve = withExistingParent(Registration.LGG_MACE_NETHERITE.getId().func_110623_a(), modLoc("item/lgg_mace"));
        twelve.texture("0", modLoc("item/lgg_mace_netherite"));

        // Axes share item/lgg_axe, so changing that parent model changes all four axes at once.
        ItemModelBuilder thirteen = withExistingParent(Registration.LGG_AXE_IRON.getId().func_110623_a(), modLoc("item/lgg_axe"));
        thirteen.texture("0", modLoc("item/lgg_axe_iron"));

        ItemModelBuilder fourteen = withExistingParent(Registration.LGG_AXE_EMERALD.getId().func_110623_a(), modLoc("item/lgg_axe"));
        fourteen.texture("0", modLoc("item/lgg_axe_emerald"));

        ItemModelBuilder fifteen = withExistingParent(Registration.LGG_AXE_DIAMOND.getId().func_110623_a(), modLoc("item/lgg_axe"));
        fifteen.texture("0", modLoc("item/lgg_axe_diamond"));

        ItemModelBuilder sixteen = withExistingParent(Registration.LGG_AXE_NETHERITE.getId().func_110623_a(), modLoc("item/lgg_axe"));
        sixteen.texture("0", modLoc("item/lgg_axe_netherite"));
    }
}
