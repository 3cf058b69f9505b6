/*
 * Generates the mod's crafting and smelting recipe data when a Forge data generator runs. The one
 * overridden method builds each crafting recipe as a fluent chain: it starts from a result item
 * and count, adds pattern rows or shapeless ingredients, binds pattern characters to tags or to
 * single items, sets a group and an unlock criterion, and ends by passing the finished recipe to
 * the consumer. The base provider supplies that consumer and writes each recipe it receives as a
 * file named by the recipe id. The final smelting chains turn the mod's tiered weapons back into
 * single items. Results that get more than one recipe pass explicit suffixed ids so the ids stay
 * unique.
 */
package quaroren.lategamegolems.datagen;

import java.util.function.Consumer;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.RecipeProvider;
import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ItemTags;
import net.minecraftforge.common.Tags;

/**
 * Subclasses the vanilla recipe provider. Its run loop calls the method below once and keeps a set
 * of the ids already written. A repeated id makes it throw an IllegalStateException, which fails
 * the whole data run. That check is why every second recipe for the same result passes its own id.
 */
public class TutRecipes extends RecipeProvider {

    /**
     * Holds no state of its own. The generator given here goes straight to the base class, which
     * takes its output folder from it. The provider does nothing until it is added to that
     * generator and the generator runs.
     */
    public TutRecipes(DataGenerator genIn) {
        super(genIn);
    }

    /**
     * Called once per data run with the collecting consumer. Each chain is independent and refers
     * to items, not to other recipes, so order only decides the order in which recipes reach the
     * consumer; a recipe may use an item whose own recipe comes later. The one-argument final call
     * uses the result item's registry name as the id, and the two-argument form uses the string
     * given. At that final call a shaped builder throws if a pattern character lacks a key, a key
     * goes unused, or no criterion was added; row widths are checked as rows are added.
     */
    @Override
    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
        // LGG ItemS

        ShapedRecipeBuilder.func_200470_a(Registration.LGG_SHIELD.get()).func_200472_a("ooo").func_200472_a("oxo").func_200472_a("ooo")

                .func_200469_a('o', Tags.Items.INGOTS_IRON)
                .func_200469_a('x', ItemTags.field_200038_h)

                .func_200473_b("late game golem shield").func_200465_a("Late Game Golem Shield", func_200403_a(Items.field_151042_j)).func_200464_a(consumer);

        // One item from the gold ingot tag and one from the redstone dust tag, placed in any two
        // cells, craft one copper ingot, since the start call gives no count. This chain ends with
        // the one-argument call, so it holds the plain copper ingot id. That is why the other two
        // recipes for the same ingot must carry suffixes.
        ShapelessRecipeBuilder.func_200486_a(Registration.COPPER_INGOT.get()).func_203221_a(Tags.Items.INGOTS_GOLD).func_203221_a(Tags.Items.DUSTS_REDSTONE)


                .func_200490_a("copper ingot")
                .func_200483_a("copper ingot", func_200403_a(Items.field_151043_k))
                .func_200482_a(consumer);

        // This recipe and the shapeless ones below share a result with another recipe. Each
        // passes its own id, the result id plus "2" or "3", so the generated files get distinct
        // names.
        ShapedRecipeBuilder.func_200470_a(Registration.COPPER_INGOT.get())
                .func_200472_a("ooo")
                .func_200472_a("ooo")
                .func_200472_a("ooo")

                .func_200469_a('o', Registration.FORGE_COPPER_NUGGET)

                .func_200473_b("copper ingot")
                .func_200465_a("copper ingot", func_200409_a(Registration.FORGE_COPPER_INGOT))
                .func_200466_a(consumer, Registration.COPPER_INGOT.getId() + "2");

        // A single copper block yields 9 ingots, which reverses the 3x3 ingot grid below.
        ShapelessRecipeBuilder.func_200488_a(Registration.COPPER_INGOT.get(), 9)
                .func_200487_b(Registration.COPPER_BLOCK_ITEM.get())
                .func_200490_a("copper ingot")
                .func_200483_a("copper ingot", func_200403_a(Items.field_151043_k))
                .func_200484_a(consumer, Registration.COPPER_INGOT.getId() + "3");

        // Any item in the forge copper ingot tag yields 9 nuggets, which matches the 3x3 nugget
        // grid above.
        ShapelessRecipeBuilder.func_200488_a(Registration.COPPER_NUGGET.get(), 9)

                .func_203221_a(Registration.FORGE_COPPER_INGOT)


                .func_200490_a("copper ingot")
                .func_200483_a("copper ingot", func_200409_a(Registration.FORGE_COPPER_INGOT))
                .func_200482_a(consumer);

        // Nine copies of the COPPER_INGOT item fill the grid for one block. The key is bound to
        // that single item, not to the forge copper ingot tag, so other items in that tag don't
        // fit here, unlike in the nugget recipe above. It ends with the one-argument call and
        // takes the block item's default id. Together with the block-to-nine-ingots recipe, one
        // block and nine ingots convert both ways.
        ShapedRecipeBuilder.func_200470_a(Registration.COPPER_BLOCK_ITEM.get())
                .func_200472_a("ooo")
                .func_200472_a("ooo")
                .func_200472_a("ooo")

                .func_200462_a('o', Registration.COPPER_INGOT.get())

                .func_200473_b("copper block 2")
                .func_200465_a("copper block 2", func_200403_a(Items.field_151042_j))
                .func_200464_a(consumer);

        // This shapeless block recipe takes the id plus "2", because the shaped block recipe above
        // already uses the default id.
        ShapelessRecipeBuilder.func_200486_a(Registration.COPPER_BLOCK_ITEM.get()).func_203221_a(Tags.Items.STORAGE_BLOCKS_GOLD).func_203221_a(Tags.Items.STORAGE_BLOCKS_REDSTONE)
                .func_200490_a("copper block")
                .func_200483_a("copper block", func_200403_a(Items.field_151043_k))
                .func_200484_a(consumer, Registration.COPPER_BLOCK_ITEM.getId() + "2");

        // amethyst
        ShapelessRecipeBuilder.func_200486_a(Registration.AMETHYST_SHARD.get()).func_203221_a(Tags.Items.GEMS_DIAMOND).func_203221_a(Tags.Items.GLASS)

                .func_200490_a("amethyst shard")
                .func_200483_a("amethyst shard", func_200403_a(Items.field_151045_i))
                .func_200482_a(consumer);


        // lgg ITEM RECIPES IRON

        // swords
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_SWORD_IRON.get()).func_200472_a(" o ").func_200472_a(" o ").func_200472_a(" x ")

                .func_200469_a('o', Tags.Items.STORAGE_BLOCKS_IRON)
                .func_200469_a('x', ItemTags.field_200038_h)

                .func_200473_b("late game golem sword").func_200465_a("Late Game Golem Iron Sword", func_200403_a(Items.field_151042_j)).func_200464_a(consumer);
        // lgg ITEM RECIPES EMERALD
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_SWORD_EMERALD.get()).func_200472_a(" o ").func_200472_a(" o ").func_200472_a(" x ")

                .func_200469_a('o', Tags.Items.STORAGE_BLOCKS_EMERALD)
                .func_200469_a('x', ItemTags.field_200038_h)

                .func_200473_b("late game golem sword").func_200465_a("Late Game Golem Emerald Sword", func_200403_a(Items.field_151166_bC)).func_200464_a(consumer);
        // lgg ITEM RECIPES DIAMOND
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_SWORD_DIAMOND.get()).func_200472_a(" o ").func_200472_a(" o ").func_200472_a(" x ")

                .func_200469_a('o', Tags.Items.STORAGE_BLOCKS_DIAMOND)
                .func_200469_a('x', ItemTags.field_200038_h)

                .func_200473_b("late game golem sword").func_200465_a("Late Game Golem Diamond Sword", func_200403_a(Items.field_151045_i)).func_200464_a(consumer);
        // lgg ITEM RECIPES NETHERITE
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_SWORD_NETHERITE.get()).func_200472_a(" o ").func_200472_a(" o ").func_200472_a(" x ")
                .func_200469_a('o', Tags.Items.INGOTS_NETHERITE)
                .func_200462_a('x', Registration.LGG_SWORD_DIAMOND.get())

                .func_200473_b("late game golem sword").func_200465_a("Late Game Golem Netherite Sword", func_200403_a(Items.field_234759_km_)).func_200464_a(consumer);

        // lgg ITEM RECIPES LASER
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_LASER.get()).func_200472_a("xxx").func_200472_a("veo").func_200472_a("xax")

                .func_200469_a('a', Registration.FORGE_COPPER_BLOCK_ITEM)
                .func_200469_a('x', Tags.Items.OBSIDIAN)
                .func_200469_a('e', Tags.Items.STORAGE_BLOCKS_DIAMOND)
                .func_200469_a('o', Tags.Items.GLASS)
                .func_200469_a('v', Tags.Items.STORAGE_BLOCKS_REDSTONE)

                .func_200473_b("late game golem laser").func_200465_a("Late Game Golem Laser", func_200403_a(Items.field_151045_i)).func_200464_a(consumer);

        // lgg ITEM RECIPES Minigun
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_MINIGUN.get()).func_200472_a(" oo").func_200472_a("xxy").func_200472_a(" oo")


                .func_200469_a('o', Tags.Items.STORAGE_BLOCKS_IRON)
                .func_200469_a('x', Tags.Items.INGOTS_NETHERITE)
                .func_200469_a('y', Tags.Items.STORAGE_BLOCKS_GOLD)

                .func_200473_b("late game golem laser").func_200465_a("Late Game Golem Laser", func_200403_a(Items.field_151042_j)).func_200464_a(consumer);

        // lgg ITEM RECIPES Flamer
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_FLAMER.get()).func_200472_a("eeo").func_200472_a("yax").func_200472_a("ggg")


                .func_200469_a('x', Tags.Items.STORAGE_BLOCKS_IRON)
                .func_200462_a('o', Items.field_234760_kn_)
                .func_200462_a('y', Items.field_151033_d)
                .func_200469_a('e', Tags.Items.INGOTS_IRON)
                .func_200462_a('a', Items.field_221656_ap)
                .func_200462_a('g', Items.field_151059_bz)

                .func_200473_b("late game golem Flamer").func_200465_a("Late Game Golem Flamer", func_200403_a(Items.field_151033_d)).func_200464_a(consumer);

        // lgg ITEM RECIPES Flamer Magic
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_FLAMER_MAGIC.get()).func_200472_a(" u ").func_200472_a("ae ")

                .func_200462_a('a', Items.field_185158_cP)
                .func_200462_a('e', Registration.LGG_FLAMER.get())
                .func_200469_a('u', Tags.Items.INGOTS_NETHERITE)

                .func_200473_b("late game golem Flamer Magic").func_200465_a("Late Game Golem Flamer Magic", func_200403_a(Registration.LGG_FLAMER.get())).func_200464_a(consumer);

        // lgg ITEM RECIPES AI
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_AI_CHIP_FOLLOWER.get()).func_200472_a("xox").func_200472_a("tet").func_200472_a("xox")

                .func_200469_a('x', Tags.Items.INGOTS_IRON)
                .func_200469_a('t', Tags.Items.INGOTS_GOLD)
                .func_200469_a('e', Tags.Items.BONES)
                .func_200469_a('o', Tags.Items.DUSTS_REDSTONE)

                .func_200473_b("late game golem ai").func_200465_a("Late Game Golem AI Follower", func_200403_a(Items.field_151137_ax)).func_200464_a(consumer);
        // Uses the follower chip's xox/tet/xox layout: four iron-tag ingots in the corners, two
        // redstone-tag dusts, two lapis-tag gems and one prismarine-tag item in the center. Since
        // the layouts match, the game tells the two chips apart only by what fills t and e. Both
        // set the same group, so the recipe book shows them together.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_AI_CHIP_GUARD.get()).func_200472_a("xox").func_200472_a("tet").func_200472_a("xox")


                .func_200469_a('x', Tags.Items.INGOTS_IRON)
                .func_200469_a('t', Tags.Items.GEMS_LAPIS)
                .func_200469_a('e', Tags.Items.GEMS_PRISMARINE)
                .func_200469_a('o', Tags.Items.DUSTS_REDSTONE)

                .func_200473_b("late game golem ai").func_200465_a("Late Game Golem AI Guard", func_200403_a(Items.field_151137_ax)).func_200464_a(consumer);

        // LGG GEMS

        ShapedRecipeBuilder.func_200470_a(Registration.LGG_GEM_REGEN.get()).func_200472_a(" x ").func_200472_a("xox").func_200472_a(" x ")

                .func_200469_a('x', Tags.Items.DUSTS_REDSTONE)
                .func_200462_a('o', Items.field_151073_bk)

                .func_200473_b("late game golem fire gem").func_200465_a("Late Game Golem Gem of Regeneration", func_200403_a(Items.field_151073_bk)).func_200464_a(consumer);

        // Each gem recipe from the regeneration gem down uses this plus shape: x in the four
        // edge-middle cells, o in the center and the corners empty. A gem therefore costs four x
        // items and one o item and needs the full 3x3 grid. Here x is any lapis-tag gem. The
        // unlock criterion names a different item from the center ingredient, so holding that
        // item, not the ingredient, unlocks the recipe.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_GEM_SPEED.get()).func_200472_a(" x ").func_200472_a("xox").func_200472_a(" x ")

                .func_200469_a('x', Tags.Items.GEMS_LAPIS)
                .func_200462_a('o', Items.field_151102_aT)

                .func_200473_b("late game golem speed gem").func_200465_a("Late Game Golem Gem of Speed", func_200403_a(Items.field_196128_bn)).func_200464_a(consumer);

        // The four edge cells take any item in the pink dye tag. The center and the unlock
        // criterion use the same single item, so picking up that item both unlocks the recipe and
        // supplies its center.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_GEM_SWIM_SPEED.get()).func_200472_a(" x ").func_200472_a("xox").func_200472_a(" x ")

                .func_200469_a('x', Tags.Items.DYES_PINK)
                .func_200462_a('o', Items.field_196089_aZ)

                .func_200473_b("late game golem swim speed gem").func_200465_a("Late Game Golem Gem of Swim Speed", func_200403_a(Items.field_196089_aZ)).func_200464_a(consumer);


        // The edge cells take the mod's own amethyst shard as a single item, so only shards from
        // the shapeless diamond-plus-glass recipe above fit. One strength gem therefore needs four
        // of those crafts first, using four diamond-tag and four glass-tag items, plus one item
        // from the blaze rod tag in the center.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_GEM_STRENGTH.get()).func_200472_a(" x ").func_200472_a("xox").func_200472_a(" x ")

                .func_200462_a('x', Registration.AMETHYST_SHARD.get())
                .func_200469_a('o', Tags.Items.RODS_BLAZE)

                .func_200473_b("late game golem strength gem").func_200465_a("Late Game Golem Gem of Strength", func_200403_a(Items.field_151072_bj)).func_200464_a(consumer);

        // Four glowstone-tag dusts surround one o item. As with the other gems, the start call
        // gives no count, so the result is a single gem; the shapeless nugget and ingot recipes
        // above pass 9 to get more.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_GEM_FIRE_RESISTANCE.get()).func_200472_a(" x ").func_200472_a("xox").func_200472_a(" x ")

                .func_200469_a('x', Tags.Items.DUSTS_GLOWSTONE)
                .func_200462_a('o', Items.field_151064_bs)

                .func_200473_b("late game golem fire resistance gem").func_200465_a("Late Game Golem Gem of Fire Resistance", func_200403_a(Items.field_221695_cJ)).func_200464_a(consumer);

        // LGG DEATH PROCESSOR
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_DEATH_PROCESS_EXPLODE.get()).func_200472_a("xex").func_200472_a("ooo").func_200472_a("xtx")


                .func_200469_a('x', Tags.Items.INGOTS_IRON)
                .func_200462_a('o', Items.field_221649_bM)
                .func_200469_a('e', Tags.Items.STORAGE_BLOCKS_REDSTONE)
                .func_200462_a('t', Items.field_151033_d)

                .func_200473_b("late game golem process deactivate").func_200465_a("Late Game Golem Death Process Deactivate", func_200403_a(Items.field_151137_ax)).func_200464_a(consumer);

        // Four iron-tag ingots in the corners, one redstone block-tag item at the top middle,
        // three o items and one t item make this process. The result is used up as the center of
        // the deactivate-and-teleport recipe and as the e cell of the self repair recipe. Every
        // death process built below therefore starts from one of these.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_DEATH_PROCESS_DEACTIVATE.get()).func_200472_a("xex").func_200472_a("oto").func_200472_a("xox")

                .func_200469_a('x', Tags.Items.INGOTS_IRON)
                .func_200462_a('o', Items.field_151166_bC)
                .func_200469_a('e', Tags.Items.STORAGE_BLOCKS_REDSTONE)
                .func_200462_a('t', Items.field_190929_cY)

                .func_200473_b("late game golem process explode").func_200465_a("Late Game Golem Death Process Explode", func_200403_a(Items.field_221649_bM)).func_200464_a(consumer);

        // Pearls fill six cells around the deactivate process. That process must be crafted first,
        // with its recipe above.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get()).func_200472_a("xex").func_200472_a("xox").func_200472_a("xtx")

                .func_200469_a('x', Tags.Items.ENDER_PEARLS)
                .func_200462_a('o', Registration.LGG_DEATH_PROCESS_DEACTIVATE.get())
                .func_200462_a('e', Items.field_151148_bJ)
                .func_200462_a('t', Items.field_151111_aL)

                .func_200473_b("late game golem process deactivate teleport").func_200465_a("Late Game Golem Death Process Deactivate and Teleport", func_200403_a(Registration.LGG_DEATH_PROCESS_DEACTIVATE.get())).func_200464_a(consumer);

        // The corners take redstone-tag dust, the top and bottom middles the o item, the side
        // middles the x item, and the center one deactivate process, which the craft uses up. This
        // result is in turn the center of the self-repair-and-teleport recipe just below, whose
        // pearl frame adds six ender-pearl-tag items, one e item and one t item.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get()).func_200472_a("vov").func_200472_a("xex").func_200472_a("vov")

                .func_200462_a('x', Items.field_196100_at)
                .func_200462_a('o', Items.field_190929_cY)
                .func_200469_a('v', Tags.Items.DUSTS_REDSTONE)
                .func_200462_a('e', Registration.LGG_DEATH_PROCESS_DEACTIVATE.get())

                .func_200473_b("late game golem process self repair").func_200465_a("Late Game Golem Death Process Self Repair", func_200403_a(Registration.LGG_DEATH_PROCESS_DEACTIVATE.get())).func_200464_a(consumer);

        // This builds on the self repair process above, using the same pearl frame as the
        // deactivate and teleport recipe.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get()).func_200472_a("xex").func_200472_a("xox").func_200472_a("xtx")

                .func_200469_a('x', Tags.Items.ENDER_PEARLS)
                .func_200462_a('o', Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get())
                .func_200462_a('e', Items.field_151148_bJ)
                .func_200462_a('t', Items.field_151111_aL)

                .func_200473_b("late game golem process self repair teleport").func_200465_a("Late Game Golem Death Process Self Repair and Teleport", func_200403_a(Registration.LGG_DEATH_PROCESS_DEACTIVATE.get())).func_200464_a(consumer);

        // This shares its result and group with the recipe above but uses a different middle
        // item. It passes the id plus "2" so the two recipes can coexist.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get()).func_200472_a("vov").func_200472_a("xex").func_200472_a("vov")

                .func_200462_a('x', Items.field_196100_at)
                .func_200462_a('o', Items.field_190929_cY)
                .func_200469_a('v', Tags.Items.DUSTS_REDSTONE)
                .func_200462_a('e', Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get())

                .func_200473_b("late game golem process self repair teleport").func_200465_a("Late Game Golem Death Process Self Repair and Teleport 2", func_200403_a(Registration.LGG_DEATH_PROCESS_DEACTIVATE.get())).func_200466_a(consumer, Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.getId() + "2");

        // LGG UPGRADE PACKAGES

        ShapedRecipeBuilder.func_200470_a(Registration.LGG_UPGRADE_NETHERITE.get()).func_200472_a("oxo").func_200472_a("oyo").func_200472_a("oxo")

                .func_200462_a('o', Items.field_221655_bP)
                .func_200469_a('x', Tags.Items.INGOTS_NETHERITE)
                .func_200462_a('y', Registration.LGG_UPGRADE_DIAMOND.get())

                .func_200473_b("late game golem upgrade").func_200465_a("Late Game Golem Upgrade IV", func_200403_a(Registration.LGG_UPGRADE_DIAMOND.get())).func_200464_a(consumer);

        // Middle tier of the upgrade chain: iron feeds emerald, emerald feeds this recipe, and
        // this result feeds the netherite recipe written above it. Because chains refer to items
        // and not to each other, that order in the code has no effect. Going from an iron upgrade
        // to this tier uses six emerald-tag gems and two emerald block-tag items, then six
        // diamond-tag gems and two diamond block-tag items.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_UPGRADE_DIAMOND.get()).func_200472_a("xxx").func_200472_a("eoe").func_200472_a("xxx")

                .func_200469_a('x', Tags.Items.GEMS_DIAMOND)
                .func_200469_a('e', Tags.Items.STORAGE_BLOCKS_DIAMOND)
                .func_200462_a('o', Registration.LGG_UPGRADE_EMERALD.get())

                .func_200473_b("late game golem upgrade").func_200465_a("Late Game Golem Upgrade III", func_200403_a(Registration.LGG_UPGRADE_IRON.get())).func_200464_a(consumer);

        // Uses the same xxx/eoe/xxx frame as the iron and diamond tiers; only the tags for x and e
        // and the center change. The center is bound to the iron upgrade as a single item, so no
        // tier can be skipped and no other item can stand in for the previous one.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_UPGRADE_EMERALD.get()).func_200472_a("xxx").func_200472_a("eoe").func_200472_a("xxx")

                .func_200469_a('x', Tags.Items.GEMS_EMERALD)
                .func_200469_a('e', Tags.Items.STORAGE_BLOCKS_EMERALD)
                .func_200462_a('o', Registration.LGG_UPGRADE_IRON.get())

                .func_200473_b("late game golem upgrade").func_200465_a("Late Game Golem Upgrade II", func_200403_a(Registration.LGG_UPGRADE_IRON.get())).func_200464_a(consumer);

        // Base tier: six iron-tag ingots in the top and bottom rows, two items from the
        // FORGE_COPPER_BLOCK_ITEM tag at the sides and one o item in the center. Because e is a
        // tag key, any block in that tag counts, not only the block the copper recipes above
        // produce. This chain takes the default id, so the next one must carry a suffix.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_UPGRADE_IRON.get()).func_200472_a("xxx").func_200472_a("eoe").func_200472_a("xxx")

                .func_200469_a('x', Tags.Items.INGOTS_IRON)
                .func_200469_a('e', Registration.FORGE_COPPER_BLOCK_ITEM)
                .func_200462_a('o', Items.field_221698_bk)

                .func_200473_b("late game golem upgrade").func_200465_a("Late Game Golem Upgrade I", func_200403_a(Items.field_151042_j)).func_200464_a(consumer);

        // This builds the same grid and keys as the recipe above, and differs only in the
        // explicit id. That id is the result id plus "2".
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_UPGRADE_IRON.get()).func_200472_a("xxx").func_200472_a("eoe").func_200472_a("xxx")

                .func_200469_a('x', Tags.Items.INGOTS_IRON)
                .func_200469_a('e', Registration.FORGE_COPPER_BLOCK_ITEM)
                .func_200462_a('o', Items.field_221698_bk)

                .func_200473_b("late game golem upgrade").func_200465_a("Late Game Golem Upgrade I", func_200403_a(Items.field_151042_j)).func_200466_a(consumer, Registration.LGG_UPGRADE_IRON.getId() + "2");

        // Six keys, each used: xox/aea/tvt takes two iron block-tag items, one o item, two
        // redstone block-tag items, one wooden chest, two emerald-tag gems and one lapis block-tag
        // item, nine cells in all. An unused or undefined key makes the builder throw at the final
        // call, so a changed pattern needs its keys changed to match.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_UPGRADE_PACKAGE.get()).func_200472_a("xox").func_200472_a("aea").func_200472_a("tvt")

                .func_200469_a('x', Tags.Items.STORAGE_BLOCKS_IRON)
                .func_200469_a('a', Tags.Items.STORAGE_BLOCKS_REDSTONE)
                .func_200469_a('e', Tags.Items.CHESTS_WOODEN)
                .func_200469_a('v', Tags.Items.STORAGE_BLOCKS_LAPIS)
                .func_200469_a('t', Tags.Items.GEMS_EMERALD)
                .func_200462_a('o', Items.field_151121_aF)

                .func_200473_b("late game golem upgrade package").func_200465_a("Late Game Golem Upgrade Package", func_200403_a(Items.field_151121_aF)).func_200464_a(consumer);

        // Eight iron-tag ingots ring one redstone block-tag item. The result is a different item
        // from the package above, so the default id, which comes from the result, does not repeat.
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_REPAIR_TOOLKIT.get()).func_200472_a("xxx").func_200472_a("xox").func_200472_a("xxx")

                .func_200469_a('x', Tags.Items.INGOTS_IRON)
                .func_200469_a('o', Tags.Items.STORAGE_BLOCKS_REDSTONE)


                .func_200473_b("late game golem upgrade package").func_200465_a("Late Game Golem Upgrade Package", func_200403_a(Items.field_151121_aF)).func_200464_a(consumer);
        // MACE

        ShapedRecipeBuilder.func_200470_a(Registration.LGG_MACE_IRON.get()).func_200472_a(" ox").func_200472_a(" xo").func_200472_a("x  ")

                .func_200469_a('o', Tags.Items.STORAGE_BLOCKS_IRON)
                .func_200469_a('x', Tags.Items.INGOTS_IRON)

                .func_200473_b("late game golem mace").func_200465_a("Late Game Golem Iron Mace", func_200403_a(Items.field_151042_j)).func_200464_a(consumer);
        // MACE_EMERALD
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_MACE_EMERALD.get()).func_200472_a(" ox").func_200472_a(" xo").func_200472_a("x  ")

                .func_200469_a('o', Tags.Items.STORAGE_BLOCKS_EMERALD)
                .func_200469_a('x', Tags.Items.INGOTS_IRON)

                .func_200473_b("late game golem mace").func_200465_a("Late Game Golem Emerald Mace", func_200403_a(Items.field_151166_bC)).func_200464_a(consumer);
        // MACE_Diamond
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_MACE_DIAMOND.get()).func_200472_a(" ox").func_200472_a(" xo").func_200472_a("x  ")

                .func_200469_a('o', Tags.Items.STORAGE_BLOCKS_DIAMOND)
                .func_200469_a('x', Tags.Items.INGOTS_IRON)

                .func_200473_b("late game golem mace").func_200465_a("Late Game Golem Diamond Mace", func_200403_a(Items.field_151045_i)).func_200464_a(consumer);
        // MACE_netherite
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_MACE_NETHERITE.get()).func_200472_a(" o ").func_200472_a(" o ").func_200472_a(" x ")
                .func_200469_a('o', Tags.Items.INGOTS_NETHERITE)
                .func_200462_a('x', Registration.LGG_MACE_DIAMOND.get())

                .func_200473_b("late game golem mace").func_200465_a("Late Game Golem Netherite Mace", func_200403_a(Items.field_234759_km_)).func_200464_a(consumer);

        // AXE

        ShapedRecipeBuilder.func_200470_a(Registration.LGG_AXE_IRON.get()).func_200472_a("yxo").func_200472_a(" xo").func_200472_a(" x ")

                .func_200469_a('o', Tags.Items.STORAGE_BLOCKS_IRON)
                .func_200469_a('y', Tags.Items.INGOTS_IRON)
                .func_200469_a('x', ItemTags.field_200038_h)

                .func_200473_b("late game golem axe").func_200465_a("Late Game Golem Iron Axe", func_200403_a(Items.field_151042_j)).func_200464_a(consumer);
        // AXE_EMERALD
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_AXE_EMERALD.get()).func_200472_a("yxo").func_200472_a(" xo").func_200472_a(" x ")

                .func_200469_a('o', Tags.Items.STORAGE_BLOCKS_EMERALD)
                .func_200469_a('y', Tags.Items.GEMS_EMERALD)
                .func_200469_a('x', ItemTags.field_200038_h)

                .func_200473_b("late game golem axe").func_200465_a("Late Game Golem Emerald Axe", func_200403_a(Items.field_151166_bC)).func_200464_a(consumer);
        // AXE_Diamond
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_AXE_DIAMOND.get()).func_200472_a("yxo").func_200472_a(" xo").func_200472_a(" x ")

                .func_200469_a('o', Tags.Items.STORAGE_BLOCKS_DIAMOND)
                .func_200469_a('y', Tags.Items.GEMS_DIAMOND)
                .func_200469_a('x', ItemTags.field_200038_h)

                .func_200473_b("late game golem axe").func_200465_a("Late Game Golem Diamond Axe", func_200403_a(Items.field_151045_i)).func_200464_a(consumer);
        // AXE_netherite
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_AXE_NETHERITE.get()).func_200472_a(" y ").func_200472_a(" y ").func_200472_a(" x ")
                .func_200469_a('y', Tags.Items.INGOTS_NETHERITE)
                .func_200462_a('x', Registration.LGG_AXE_DIAMOND.get())

                .func_200473_b("late game golem axe").func_200465_a("Late Game Golem Netherite Axe", func_200403_a(Items.field_234759_km_)).func_200464_a(consumer);

        // Spear

        ShapedRecipeBuilder.func_200470_a(Registration.LGG_SPEAR_IRON.get()).func_200472_a(" y ").func_200472_a("oxo").func_200472_a(" x ")

                .func_200469_a('y', Tags.Items.STORAGE_BLOCKS_IRON)
                .func_200469_a('o', Tags.Items.INGOTS_IRON)
                .func_200469_a('x', ItemTags.field_200038_h)

                .func_200473_b("late game golem spear").func_200465_a("Late Game Golem Iron Spear", func_200403_a(Items.field_151042_j)).func_200464_a(consumer);
        // Spear_EMERALD
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_SPEAR_EMERALD.get()).func_200472_a(" y ").func_200472_a("oxo").func_200472_a(" x ")

                .func_200469_a('y', Tags.Items.STORAGE_BLOCKS_EMERALD)
                .func_200469_a('o', Tags.Items.GEMS_EMERALD)
                .func_200469_a('x', ItemTags.field_200038_h)

                .func_200473_b("late game golem spear").func_200465_a("Late Game Golem Emerald Spear", func_200403_a(Items.field_151166_bC)).func_200464_a(consumer);
        // Spear_Diamond
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_SPEAR_DIAMOND.get()).func_200472_a(" y ").func_200472_a("oxo").func_200472_a(" x ")

                .func_200469_a('y', Tags.Items.STORAGE_BLOCKS_DIAMOND)
                .func_200469_a('o', Tags.Items.GEMS_DIAMOND)
                .func_200469_a('x', ItemTags.field_200038_h)

                .func_200473_b("late game golem spear").func_200465_a("Late Game Golem Diamond Spear", func_200403_a(Items.field_151045_i)).func_200464_a(consumer);
        // Spear_netherite
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_SPEAR_NETHERITE.get()).func_200472_a("   ").func_200472_a(" o ").func_200472_a(" x ")
                .func_200469_a('o', Tags.Items.INGOTS_NETHERITE)
                .func_200462_a('x', Registration.LGG_SPEAR_DIAMOND.get())

                .func_200473_b("late game golem spear").func_200465_a("Late Game Golem Netherite Spear", func_200403_a(Items.field_234759_km_)).func_200464_a(consumer);


        // Lgg teleporter
        ShapedRecipeBuilder.func_200470_a(Registration.LGG_TELEPORTER.get()).func_200472_a("xox").func_200472_a("oyo").func_200472_a("xex")

                .func_200469_a('x', Tags.Items.DUSTS_REDSTONE)
                .func_200469_a('o', Tags.Items.ENDER_PEARLS)
                .func_200462_a('y', Items.field_221779_dZ)
                .func_200469_a('e', Registration.FORGE_COPPER_INGOT)

                .func_200473_b("late game golem teleporter").func_200465_a("Late Game Golem Teleporter", func_200403_a(Items.field_151137_ax)).func_200464_a(consumer);

        // One teleporter in any cell yields one teleporter. The output is a fresh copy of the
        // recipe's own stack, so nothing stored on the input stack carries over to the result. The
        // shaped teleporter recipe above already took the default id, so this one needs the
        // suffix. Its unlock criterion is holding a teleporter, which is the ingredient itself.
        ShapelessRecipeBuilder.func_200486_a(Registration.LGG_TELEPORTER.get()).func_200487_b(Registration.LGG_TELEPORTER.get())

                .func_200490_a("late game golem teleporter")
                .func_200483_a("has_lgg_teleporter", func_200403_a(Registration.LGG_TELEPORTER.get()))
                .func_200484_a(consumer, Registration.LGG_TELEPORTER.getId() + "2");
        // SMELTING WEAPONS
        // IRON
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_SPEAR_IRON.get()), Items.field_221698_bk, 0.0F, 200).func_218628_a("iron_lgg_weapon_spear", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_iron_smelt_spear");
        // Following the smelting section, each line passes the input ingredient, the result item,
        // 0.0F experience and a 200-tick cooking time, which is 10 seconds at the usual 20 ticks
        // per second. Every smelting chain sets its unlock criterion to holding any item in
        // LGG_WEAPON_TAG, so one tagged weapon unlocks all sixteen at once.
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_SWORD_IRON.get()), Items.field_221698_bk, 0.0F, 200).func_218628_a("iron_lgg_weapon_sword", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_iron_smelt_sword");
        // All four iron lines share one result item, and the cooking builder's default id is that
        // item's name. Without the explicit lgg_iron_smelt_ ids, the second line would repeat the
        // first id and stop the data run.
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_AXE_IRON.get()), Items.field_221698_bk, 0.0F, 200).func_218628_a("iron_lgg_weapon_axe", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_iron_smelt_axe");
        // The input ingredient is built from one item, and matching compares only the item, so a
        // damaged mace still smelts. Crafting it took two iron block-tag items and three iron-tag
        // ingots; smelting returns one result item.
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_MACE_IRON.get()), Items.field_221698_bk, 0.0F, 200).func_218628_a("iron_lgg_weapon_mace", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_iron_smelt_mace");
        // EMERALD
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_SPEAR_EMERALD.get()), Items.field_221739_dF, 0.0F, 200).func_218628_a("emerald_lgg_weapon_spear", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_emerald_smelt_spear");
        // The emerald lines share a result item different from the iron one, so they need ids of
        // their own. The ids follow lgg_<tier>_smelt_<weapon>, and the criterion names follow a
        // similar tier and weapon scheme.
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_SWORD_EMERALD.get()), Items.field_221739_dF, 0.0F, 200).func_218628_a("emerald_lgg_weapon_sword", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_emerald_smelt_sword");
        // Criterion names are keys inside each recipe's own unlock advancement and need not be
        // unique across recipes; only the id passed last must be.
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_AXE_EMERALD.get()), Items.field_221739_dF, 0.0F, 200).func_218628_a("emerald_lgg_weapon_axe", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_emerald_smelt_axe");
        // The emerald mace took two emerald block-tag items and three iron-tag ingots to craft.
        // With 0.0F as the experience argument, the furnace grants no experience when it takes the
        // result out.
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_MACE_EMERALD.get()), Items.field_221739_dF, 0.0F, 200).func_218628_a("emerald_lgg_weapon_mace", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_emerald_smelt_mace");
        // DIAMOND
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_SPEAR_DIAMOND.get()), Items.field_221732_cb, 0.0F, 200).func_218628_a("diamond_lgg_weapon_spear", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_diamond_smelt_spear");
        // Diamond lines output a third item, field_221732_cb. The diamond sword is also the center
        // of the netherite sword recipe, so smelting one gives up the input for that upgrade.
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_SWORD_DIAMOND.get()), Items.field_221732_cb, 0.0F, 200).func_218628_a("diamond__lgg_weapon_sword", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_diamond_smelt_sword");
        // Crafting the diamond axe consumed two diamond block-tag items, one diamond-tag gem and
        // three items from the x tag; this line turns it back into one result item.
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_AXE_DIAMOND.get()), Items.field_221732_cb, 0.0F, 200).func_218628_a("diamond__lgg_weapon_axe", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_diamond_smelt_axe");
        // The cooking time applies per item. A furnace smelts a stack of maces one at a time, so
        // eight maces take 8 × 200 = 1600 ticks.
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_MACE_DIAMOND.get()), Items.field_221732_cb, 0.0F, 200).func_218628_a("diamond__lgg_weapon_mace", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_diamond_smelt_mace");
        // NETHERITE
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_SPEAR_NETHERITE.get()), Items.field_234759_km_, 0.0F, 200).func_218628_a("netherite_lgg_weapon_spear", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_netherite_smelt_spear");
        // Netherite lines output field_234759_km_, the same item the netherite weapon recipes name
        // in their unlock criteria. The netherite sword took two netherite-tag ingots and a
        // diamond sword; smelting returns one such item.
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_SWORD_NETHERITE.get()), Items.field_234759_km_, 0.0F, 200).func_218628_a("netherite_lgg_weapon_sword", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_netherite_smelt_sword");
        // Adding a weapon kind means adding one line per tier here, each with its own id, because
        // all lines of a tier share one result item and so cannot rely on the default id.
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_AXE_NETHERITE.get()), Items.field_234759_km_, 0.0F, 200).func_218628_a("netherite_lgg_weapon_axe", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_netherite_smelt_axe");
        // This is the last chain. The method returns after it, and the base class then writes
        // every recipe the consumer received.
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(Registration.LGG_MACE_NETHERITE.get()), Items.field_234759_km_, 0.0F, 200).func_218628_a("netherite_lgg_weapon_mace", func_200409_a(Registration.LGG_WEAPON_TAG)).func_218632_a(consumer, "lgg_netherite_smelt_mace");


    }
}
