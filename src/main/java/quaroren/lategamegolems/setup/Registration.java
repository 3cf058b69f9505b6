/*
 * Declares every block, tile entity type, item, entity type, container type and sound event of the
 * mod under the lategamegolems namespace, along with the item and block tags it refers to. Each
 * kind goes through its own DeferredRegister. Each static RegistryObject field queues a supplier
 * that Forge runs later, during its registry events, and other code reads the built object through
 * the field's get(). Calling init() first triggers static initialisation of the class, so every
 * entry is already queued before the registers are attached to the mod event bus.
 */
package quaroren.lategamegolems.setup;

import quaroren.lategamegolems.blocks.TickingLight;
import quaroren.lategamegolems.blocks.TickingLightBE;
import quaroren.lategamegolems.entities.BulletEntity;
import quaroren.lategamegolems.entities.FlameEntity;
import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.entities.LGGEntityDeactive;
import quaroren.lategamegolems.entities.LGGThrowTeleport;
import quaroren.lategamegolems.items.AIChips;
import quaroren.lategamegolems.items.DeathProcessItems;
import quaroren.lategamegolems.items.FlamerItem;
import quaroren.lategamegolems.items.FlamerMagicItem;
import quaroren.lategamegolems.items.Gems;
import quaroren.lategamegolems.items.GolemShieldItem;
import quaroren.lategamegolems.items.GolemWeaponItems;
import quaroren.lategamegolems.items.LGGTiers;
import quaroren.lategamegolems.items.LaserItem;
import quaroren.lategamegolems.items.MinigunItem;
import quaroren.lategamegolems.items.RepairToolKitItem;
import quaroren.lategamegolems.items.TeleportBeam;
import quaroren.lategamegolems.items.TeleportatorItem;
import quaroren.lategamegolems.items.UpgradePackageItem;
import quaroren.lategamegolems.items.Upgrades;
import quaroren.lategamegolems.items.renderers.MinigunRenderer;
import quaroren.lategamegolems.screen.LGGContainer;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.Tags;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static state. Field order matters because Java runs static initialisers top to
 * bottom. The DeferredRegister fields must stay above every field that calls register on them, or
 * that call would find a null register.
 */
public class Registration {

    /**
     * The mod id passed to each register becomes the namespace of every id it creates; for
     * example, lgg_light becomes lategamegolems:lgg_light.
     */
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "lategamegolems");
    private static final DeferredRegister<TileEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "lategamegolems");
    /**
     * Private, so other classes can add items to this register only through the public fromBlock
     * method.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "lategamegolems");
    private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "lategamegolems");
    private static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "lategamegolems");
    /**
     * Public, unlike the other five registers, so other classes can reach this one directly.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "lategamegolems");

    /**
     * Must run while this mod is being constructed, since FMLJavaModLoadingContext.get() refers to
     * the mod currently loading. Each register has to be listening on that bus before Forge fires
     * the registry events, or its queued entries are never created.
     */
    public static void init() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The order of these six calls does not decide when objects are built. Forge fires one
        // event per registry type in its own order, and each register answers only the event for
        // its own registry.
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITIES.register(bus);
        CONTAINERS.register(bus);
        ENTITIES.register(bus);
        SOUNDS.register(bus);
    }

    // Blocks
    public static final RegistryObject<TickingLight> LGG_LIGHT = BLOCKS
        .register("lgg_light", TickingLight::new);

    // TileEntities
    public static final RegistryObject<TileEntityType<TickingLightBE>> LGG_LIGHT_BE = BLOCK_ENTITIES
        .register("lgg_light", () -> TileEntityType.Builder.func_223042_a(TickingLightBE::new, LGG_LIGHT.get()).func_206865_a(null));

    //Sounds
    public static RegistryObject<SoundEvent> LGG_SOUND_LASER = SOUNDS.register("lgg_laser_sound", () -> new SoundEvent(new ResourceLocation("lategamegolems", "lgg_laser_sound")));
    /**
     * Each sound is registered under a name and builds a SoundEvent whose ResourceLocation repeats
     * that name in the same namespace. The two strings are kept identical so the registry id and
     * the event's own location agree, and renaming one without the other would split them.
     */
    public static RegistryObject<SoundEvent> LGG_SOUND_LASER_ECHO = SOUNDS.register("lgg_laser_sound_echo", () -> new SoundEvent(new ResourceLocation("lategamegolems", "lgg_laser_sound_echo")));
    public static RegistryObject<SoundEvent> LGG_FIRE_SOUND = SOUNDS.register("lgg_fire", () -> new SoundEvent(new ResourceLocation("lategamegolems", "lgg_fire")));
    public static RegistryObject<SoundEvent> LGG_MINIGUN_HIT_GROUND = SOUNDS.register("minigunhitground", () -> new SoundEvent(new ResourceLocation("lategamegolems", "minigunhitground")));
    public static RegistryObject<SoundEvent> LGG_MINIGUN_SHOT = SOUNDS.register("minigunshot", () -> new SoundEvent(new ResourceLocation("lategamegolems", "minigunshot")));
    /**
     * The sixteen fly-by sounds differ only in a two-digit suffix, 01 to 16. The field name drops
     * the leading zero; for example, LGG_BULLET_FLY_BY9 maps to bullet_flyby-09.
     */
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY1 = SOUNDS.register("bullet_flyby-01", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-01")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY2 = SOUNDS.register("bullet_flyby-02", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-02")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY3 = SOUNDS.register("bullet_flyby-03", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-03")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY4 = SOUNDS.register("bullet_flyby-04", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-04")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY5 = SOUNDS.register("bullet_flyby-05", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-05")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY6 = SOUNDS.register("bullet_flyby-06", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-06")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY7 = SOUNDS.register("bullet_flyby-07", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-07")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY8 = SOUNDS.register("bullet_flyby-08", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-08")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY9 = SOUNDS.register("bullet_flyby-09", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-09")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY10 = SOUNDS.register("bullet_flyby-10", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-10")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY11 = SOUNDS.register("bullet_flyby-11", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-11")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY12 = SOUNDS.register("bullet_flyby-12", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-12")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY13 = SOUNDS.register("bullet_flyby-13", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-13")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY14 = SOUNDS.register("bullet_flyby-14", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-14")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY15 = SOUNDS.register("bullet_flyby-15", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-15")));
    public static RegistryObject<SoundEvent> LGG_BULLET_FLY_BY16 = SOUNDS.register("bullet_flyby-16", () -> new SoundEvent(new ResourceLocation("lategamegolems", "bullet_flyby-16")));
    public static RegistryObject<SoundEvent> LGG_MINIGUN_SPIN = SOUNDS.register("lgg_minigun_spin", () -> new SoundEvent(new ResourceLocation("lategamegolems", "lgg_minigun_spin")));


    // Items
    static final Item.Properties ITEM_PROPERTIES = new Item.Properties().func_200916_a(ModSetup.ITEM_GROUP);
    /**
     * Created with no setter calls, so unlike ITEM_PROPERTIES above it does not carry
     * ModSetup.ITEM_GROUP. This single instance is handed to every item that names it: the pearl
     * projectile and the two heavy flamer variants.
     */
    static final Item.Properties ITEM_PROPERTIES_HIDE = new Item.Properties();

    // Containers
    public static final RegistryObject<ContainerType<LGGContainer>> LGG_CONTAINER = CONTAINERS.register("lgg_menu", () -> new ContainerType<>(LGGContainer::new));

    // Entities
    public static final RegistryObject<EntityType<LGGEntity>> LGG_ENTITY = ENTITIES.
        register("lgg_entity", () -> EntityType.Builder.func_220322_a(LGGEntity::new, EntityClassification.CREATURE)
            .func_220321_a(1.4f, 2.7f).func_233606_a_(16).setShouldReceiveVelocityUpdates(false).func_206830_a("lgg_entity"));
    /**
     * Built like LGG_ENTITY with a constructor reference and CREATURE classification. Only the
     * second float given to func_220321_a differs, 2f instead of 2.7f. Both types turn off
     * velocity updates through setShouldReceiveVelocityUpdates(false), and each passes its own
     * registry name as the final string.
     */
    public static final RegistryObject<EntityType<LGGEntityDeactive>> LGG_ENTITY_DEACTIVE = ENTITIES.
        register("lgg_entity_deactive", () -> EntityType.Builder.func_220322_a(LGGEntityDeactive::new, EntityClassification.CREATURE)
            .func_220321_a(1.4f, 2f).func_233606_a_(16).setShouldReceiveVelocityUpdates(false).func_206830_a("lgg_entity_deactive"));

    /**
     * Shares the id lgg_pearl with an item below. Repeating an id is allowed because entity types
     * and items live in separate registries. Compared with the flame and bullet types it passes 4
     * and 10 instead of 16 and 20.
     */
    public static final RegistryObject<EntityType<LGGThrowTeleport>> LGG_ENDER_PEARL_ENTITY = ENTITIES.
        register("lgg_pearl", () -> EntityType.Builder.func_220322_a(LGGThrowTeleport::new, EntityClassification.MISC)
            .func_220321_a(0.25f, 0.25f).func_233606_a_(4).func_233608_b_(10).func_206830_a("lgg_pearl"));

    /**
     * FlameEntity and BulletEntity use the same builder chain, including func_220320_c(). They
     * differ only in the two size floats, 0.1f for flames against 0.05f for bullets.
     */
    public static final RegistryObject<EntityType<FlameEntity>> LGG_FLAME_ENTITY = ENTITIES.
        register("lgg_flame_entity", () -> EntityType.Builder.func_220322_a(FlameEntity::new, EntityClassification.MISC)
            .func_220321_a(0.1f, 0.1f).func_233606_a_(16).func_233608_b_(20).func_220320_c().func_206830_a("lgg_flame_entity"));

    public static final RegistryObject<EntityType<BulletEntity>> LGG_BULLET_ENTITY = ENTITIES.
        register("lgg_bullet_entity", () -> EntityType.Builder.func_220322_a(BulletEntity::new, EntityClassification.MISC)
            .func_220321_a(0.05f, 0.05f).func_233606_a_(16).func_233608_b_(20).func_220320_c().func_206830_a("lgg_bullet_entity"));



    // Items
    public static final RegistryObject<Item> LGG_ENTITY_EGG = ITEMS.register("lgg_entity", () -> new ForgeSpawnEggItem(Registration.LGG_ENTITY, 0xc2bfbe, 0x6f1312, ITEM_PROPERTIES));
    /**
     * The spawn egg above passes the LGG_ENTITY RegistryObject itself rather than its value, so
     * the entity type is resolved only when needed. This matters because items are built before
     * entity types exist. The two hex values are its two colour arguments. The teleporter builds
     * its own Properties instance with the item group and func_200917_a(1) instead of using
     * ITEM_PROPERTIES.
     */
    public static final RegistryObject<TeleportatorItem> LGG_TELEPORTER = ITEMS.register("lgg_teleporter", () -> new TeleportatorItem(new Item.Properties().func_200916_a(ModSetup.ITEM_GROUP).func_200917_a(1)));
    /**
     * Typed as plain Item although the supplier returns a TeleportBeam, so callers get no
     * TeleportBeam-specific type from this field.
     */
    public static final RegistryObject<Item> LGG_ENDER_PEARL_PROJECTILE = ITEMS.register("lgg_pearl", () -> new TeleportBeam(ITEM_PROPERTIES_HIDE));

    /**
     * Each weapon supplier reads ITEM_PROPERTIES only when Forge runs it, long after static
     * initialisation, so all of them receive that one shared instance. In the sword family the
     * integer climbs by 2 per tier (21, 23, 25, 27 from IRON to NETHERITE), while -3.73f stays
     * fixed.
     */
    public static final RegistryObject<GolemWeaponItems.GolemSwordItem> LGG_SWORD_IRON = ITEMS.register("lgg_sword_iron", () -> new GolemWeaponItems.GolemSwordItem(LGGTiers.IRON, 21, -3.73f, ITEM_PROPERTIES));
    public static final RegistryObject<GolemWeaponItems.GolemSwordItem> LGG_SWORD_EMERALD = ITEMS.register("lgg_sword_emerald", () -> new GolemWeaponItems.GolemSwordItem(LGGTiers.EMERALD, 23, -3.73f, ITEM_PROPERTIES));
    public static final RegistryObject<GolemWeaponItems.GolemSwordItem> LGG_SWORD_DIAMOND = ITEMS.register("lgg_sword_diamond", () -> new GolemWeaponItems.GolemSwordItem(LGGTiers.DIAMOND, 25, -3.73f, ITEM_PROPERTIES));
    public static final RegistryObject<GolemWeaponItems.GolemSwordItem> LGG_SWORD_NETHERITE = ITEMS.register("lgg_sword_netherite", () -> new GolemWeaponItems.GolemSwordItem(LGGTiers.NETHERITE, 27, -3.73f, ITEM_PROPERTIES));

    /**
     * Spears run 22 to 28, again 2 apart, so each spear's integer is one above the sword of the
     * same tier. Their fixed float is -3.72f.
     */
    public static final RegistryObject<GolemWeaponItems.GolemSpearItem> LGG_SPEAR_IRON = ITEMS.register("lgg_spear_iron", () -> new GolemWeaponItems.GolemSpearItem(LGGTiers.IRON, 22, -3.72f, ITEM_PROPERTIES));
    public static final RegistryObject<GolemWeaponItems.GolemSpearItem> LGG_SPEAR_EMERALD = ITEMS.register("lgg_spear_emerald", () -> new GolemWeaponItems.GolemSpearItem(LGGTiers.EMERALD, 24, -3.72f, ITEM_PROPERTIES));
    public static final RegistryObject<GolemWeaponItems.GolemSpearItem> LGG_SPEAR_DIAMOND = ITEMS.register("lgg_spear_diamond", () -> new GolemWeaponItems.GolemSpearItem(LGGTiers.DIAMOND, 26, -3.72f, ITEM_PROPERTIES));
    public static final RegistryObject<GolemWeaponItems.GolemSpearItem> LGG_SPEAR_NETHERITE = ITEMS.register("lgg_spear_netherite", () -> new GolemWeaponItems.GolemSpearItem(LGGTiers.NETHERITE, 28, -3.72f, ITEM_PROPERTIES));

    /**
     * Axes rise by 6 per tier (25, 31, 37, 43), the steepest step of the four families, with
     * -3.74f throughout.
     */
    public static final RegistryObject<GolemWeaponItems.GolemAxeItem> LGG_AXE_IRON = ITEMS.register("lgg_axe_iron", () -> new GolemWeaponItems.GolemAxeItem(LGGTiers.IRON, 25, -3.74f, ITEM_PROPERTIES));
    public static final RegistryObject<GolemWeaponItems.GolemAxeItem> LGG_AXE_EMERALD = ITEMS.register("lgg_axe_emerald", () -> new GolemWeaponItems.GolemAxeItem(LGGTiers.EMERALD, 31, -3.74f, ITEM_PROPERTIES));
    public static final RegistryObject<GolemWeaponItems.GolemAxeItem> LGG_AXE_DIAMOND = ITEMS.register("lgg_axe_diamond", () -> new GolemWeaponItems.GolemAxeItem(LGGTiers.DIAMOND, 37, -3.74f, ITEM_PROPERTIES));
    public static final RegistryObject<GolemWeaponItems.GolemAxeItem> LGG_AXE_NETHERITE = ITEMS.register("lgg_axe_netherite", () -> new GolemWeaponItems.GolemAxeItem(LGGTiers.NETHERITE, 43, -3.74f, ITEM_PROPERTIES));

    /**
     * Maces rise unevenly (21, 25, 31, 35, steps of +4, +6, +4) with -3.75f throughout. The four
     * families' floats differ only in the second decimal place.
     */
    public static final RegistryObject<GolemWeaponItems.GolemMaceItem> LGG_MACE_IRON = ITEMS.register("lgg_mace_iron", () -> new GolemWeaponItems.GolemMaceItem(LGGTiers.IRON, 21, -3.75f, ITEM_PROPERTIES));
    public static final RegistryObject<GolemWeaponItems.GolemMaceItem> LGG_MACE_EMERALD = ITEMS.register("lgg_mace_emerald", () -> new GolemWeaponItems.GolemMaceItem(LGGTiers.EMERALD, 25, -3.75f, ITEM_PROPERTIES));
    public static final RegistryObject<GolemWeaponItems.GolemMaceItem> LGG_MACE_DIAMOND = ITEMS.register("lgg_mace_diamond", () -> new GolemWeaponItems.GolemMaceItem(LGGTiers.DIAMOND, 31, -3.75f, ITEM_PROPERTIES));
    public static final RegistryObject<GolemWeaponItems.GolemMaceItem> LGG_MACE_NETHERITE = ITEMS.register("lgg_mace_netherite", () -> new GolemWeaponItems.GolemMaceItem(LGGTiers.NETHERITE, 35, -3.75f, ITEM_PROPERTIES));

    /**
     * Both AI chips are nested classes of AIChips built from the shared ITEM_PROPERTIES and differ
     * only in the class constructed.
     */
    public static final RegistryObject<AIChips.AIFollowItem> LGG_AI_CHIP_FOLLOWER = ITEMS.register("lgg_ai_chip_follower", () -> new AIChips.AIFollowItem(ITEM_PROPERTIES));
    public static final RegistryObject<AIChips.AIGuardItem> LGG_AI_CHIP_GUARD = ITEMS.register("lgg_ai_chip_guard", () -> new AIChips.AIGuardItem(ITEM_PROPERTIES));

    public static final RegistryObject<GolemShieldItem> LGG_SHIELD = ITEMS.register("lgg_shield", () -> new GolemShieldItem(ITEM_PROPERTIES));
    public static final RegistryObject<LaserItem> LGG_LASER = ITEMS.register("lgg_laser", () -> new LaserItem(ITEM_PROPERTIES));

    public static final RegistryObject<FlamerItem> LGG_FLAMER = ITEMS.register("lgg_flamer", () -> new FlamerItem(ITEM_PROPERTIES));
    /**
     * Each flamer is paired with a plain Item under a heavy_ name that uses the hidden properties
     * and has no class of its own here. The magic flamer below follows the same pairing.
     */
    public static final RegistryObject<Item> LGG_HEAVY_FLAMER = ITEMS.register("lgg_heavy_flamer", () -> new Item(ITEM_PROPERTIES_HIDE));

    public static final RegistryObject<FlamerMagicItem> LGG_FLAMER_MAGIC = ITEMS.register("lgg_flamer_magic", () -> new FlamerMagicItem(ITEM_PROPERTIES));
    public static final RegistryObject<Item> LGG_HEAVY_FLAMER_MAGIC = ITEMS.register("lgg_heavy_flamer_magic", () -> new Item(ITEM_PROPERTIES_HIDE));


    public static final RegistryObject<UpgradePackageItem> LGG_UPGRADE_PACKAGE = ITEMS.register("lgg_upgrade_package", () -> new UpgradePackageItem(ITEM_PROPERTIES));
    public static final RegistryObject<RepairToolKitItem> LGG_REPAIR_TOOLKIT = ITEMS.register("lgg_repair_toolkit", () -> new RepairToolKitItem(ITEM_PROPERTIES));

    /**
     * Builds its own Properties so that setISTER applies only to the minigun. The nested supplier
     * defers touching MinigunRenderer until a renderer is actually requested, so that client-side
     * class is not loaded just by building the item.
     */
    public static final RegistryObject<MinigunItem> LGG_MINIGUN = ITEMS.register("lgg_minigun", () -> new MinigunItem(new Item.Properties().func_200916_a(ModSetup.ITEM_GROUP).setISTER(() -> MinigunRenderer::new)));

    /**
     * All five gems are nested classes of Gems taking ITEM_PROPERTIES. The registry name, not the
     * class name, is what data files and lookups use.
     */
    public static final RegistryObject<Gems.GemOfRegenirationItem> LGG_GEM_REGEN = ITEMS.register("lgg_gem_regen", () -> new Gems.GemOfRegenirationItem(ITEM_PROPERTIES));
    public static final RegistryObject<Gems.GemOfSwimmingSpeedItem> LGG_GEM_SWIM_SPEED = ITEMS.register("lgg_gem_swim_speed", () -> new Gems.GemOfSwimmingSpeedItem(ITEM_PROPERTIES));
    public static final RegistryObject<Gems.GemOfStrengthItem> LGG_GEM_STRENGTH = ITEMS.register("lgg_gem_strength", () -> new Gems.GemOfStrengthItem(ITEM_PROPERTIES));
    public static final RegistryObject<Gems.GemOfFireResistanceItem> LGG_GEM_FIRE_RESISTANCE = ITEMS.register("lgg_gem_fire_resistance", () -> new Gems.GemOfFireResistanceItem(ITEM_PROPERTIES));
    public static final RegistryObject<Gems.GemOfSpeedItem> LGG_GEM_SPEED = ITEMS.register("lgg_gem_speed", () -> new Gems.GemOfSpeedItem(ITEM_PROPERTIES));

    /**
     * Five death-process variants, each a nested class of DeathProcessItems with its own registry
     * name, all built from the shared ITEM_PROPERTIES.
     */
    public static final RegistryObject<DeathProcessItems.DeactivateDeathProcessItem> LGG_DEATH_PROCESS_DEACTIVATE = ITEMS.register("lgg_death_process_deactivate", () -> new DeathProcessItems.DeactivateDeathProcessItem(ITEM_PROPERTIES));
    public static final RegistryObject<DeathProcessItems.DeactivateAndTeleportDeathProcessItem> LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT = ITEMS.register("lgg_death_process_deactivate_teleport", () -> new DeathProcessItems.DeactivateAndTeleportDeathProcessItem(ITEM_PROPERTIES));
    public static final RegistryObject<DeathProcessItems.ExplodeDeathProcessItem> LGG_DEATH_PROCESS_EXPLODE = ITEMS.register("lgg_death_process_explode", () -> new DeathProcessItems.ExplodeDeathProcessItem(ITEM_PROPERTIES));
    public static final RegistryObject<DeathProcessItems.SelfRepairDeathProcessItem> LGG_DEATH_PROCESS_SELF_REPAIR = ITEMS.register("lgg_death_process_self_repair", () -> new DeathProcessItems.SelfRepairDeathProcessItem(ITEM_PROPERTIES));
    public static final RegistryObject<DeathProcessItems.SelfRepairTeleportDeathProcessItem> LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT = ITEMS.register("lgg_death_process_self_repair_teleport", () -> new DeathProcessItems.SelfRepairTeleportDeathProcessItem(ITEM_PROPERTIES));

    /**
     * Upgrade1Item to Upgrade4Item are registered as iron, emerald, diamond and netherite in that
     * order, the same tier order used by the weapon families above.
     */
    public static final RegistryObject<Upgrades.Upgrade1Item> LGG_UPGRADE_IRON = ITEMS.register("lgg_upgrade_iron", () -> new Upgrades.Upgrade1Item(ITEM_PROPERTIES));
    public static final RegistryObject<Upgrades.Upgrade2Item> LGG_UPGRADE_EMERALD = ITEMS.register("lgg_upgrade_emerald", () -> new Upgrades.Upgrade2Item(ITEM_PROPERTIES));
    public static final RegistryObject<Upgrades.Upgrade3Item> LGG_UPGRADE_DIAMOND = ITEMS.register("lgg_upgrade_diamond", () -> new Upgrades.Upgrade3Item(ITEM_PROPERTIES));
    public static final RegistryObject<Upgrades.Upgrade4Item> LGG_UPGRADE_NETHERITE = ITEMS.register("lgg_upgrade_netherite", () -> new Upgrades.Upgrade4Item(ITEM_PROPERTIES));

    // MATERIALS Stuff

    // Blocks
    public static final RegistryObject<Block> COPPER_BLOCK = BLOCKS.register("copper_block",
        () -> new Block(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151668_h).func_235861_h_().func_200948_a(5.0f, 6.0f).func_200947_a(SoundType.field_185852_e)));
    /**
     * COPPER_BLOCK must already be assigned when this initialiser runs, which holds because its
     * field sits above. Moving this line above COPPER_BLOCK would pass null into fromBlock.
     */
    public static final RegistryObject<Item> COPPER_BLOCK_ITEM = fromBlock(Registration.COPPER_BLOCK);

    /**
     * Registers a BlockItem for a block RegistryObject, naming it from block.getId(). That id is
     * available as soon as the block is queued, so the call can run during static initialisation.
     * block.get() stays inside the supplier because the block exists only after Forge's block
     * event, which precedes the item event.
     */
    public static <B extends Block> RegistryObject<Item> fromBlock(RegistryObject<B> block) {
        // The BlockItem is given ITEM_PROPERTIES after func_200917_a(64), evaluated on the shared
        // instance each time Forge runs this supplier.
        return ITEMS.register(block.getId().func_110623_a(), () -> new BlockItem(block.get(), ITEM_PROPERTIES.func_200917_a(64)));
    }

    // Items
    public static final RegistryObject<Item> COPPER_INGOT = ITEMS.register("copper_ingot", () -> new Item(ITEM_PROPERTIES.func_200917_a(64)));
    /**
     * Copper nugget, like the ingot above and the amethyst shard below, is a plain Item with no
     * class of its own, built from ITEM_PROPERTIES with func_200917_a(64).
     */
    public static final RegistryObject<Item> COPPER_NUGGET = ITEMS.register("copper_nugget", () -> new Item(ITEM_PROPERTIES.func_200917_a(64)));
    public static final RegistryObject<Item> AMETHYST_SHARD = ITEMS.register("amethyst_shard", () -> new Item(ITEM_PROPERTIES.func_200917_a(64)));

    // Tags
    public static final Tags.IOptionalNamedTag<Item> LGG_SWORD_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_sword_tag"));
    /**
     * These are optional named tags built from a ResourceLocation alone. If no data pack supplies
     * one, it behaves as empty instead of failing. The four family tags are named after the sword,
     * spear, axe and mace families above.
     */
    public static final Tags.IOptionalNamedTag<Item> LGG_SPEAR_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_spear_tag"));
    public static final Tags.IOptionalNamedTag<Item> LGG_AXE_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_axe_tag"));
    public static final Tags.IOptionalNamedTag<Item> LGG_MACE_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_mace_tag"));

    /**
     * Uses the forge namespace rather than lategamegolems, so entries any data pack adds under
     * these paths end up in the same tag.
     */
    public static final Tags.IOptionalNamedTag<Item> FORGE_COPPER_INGOT = ItemTags.createOptional(new ResourceLocation("forge", "ingots/copper"));
    public static final Tags.IOptionalNamedTag<Item> FORGE_COPPER_BLOCK_ITEM = ItemTags.createOptional(new ResourceLocation("forge", "storage_blocks/copper"));
    /**
     * Has the same path as the item tag above but lives among block tags. Block and item tags are
     * separate, so the two do not collide and each has to be filled on its own.
     */
    public static final Tags.IOptionalNamedTag<Block> FORGE_COPPER_BLOCK = BlockTags.createOptional(new ResourceLocation("forge", "storage_blocks/copper"));
    public static final Tags.IOptionalNamedTag<Item> FORGE_COPPER_NUGGET = ItemTags.createOptional(new ResourceLocation("forge", "nuggets/copper"));


    /**
     * General weapon tag, kept apart from the four per-family tags and the special-weapon tags
     * below.
     */
    public static final Tags.IOptionalNamedTag<Item> LGG_WEAPON_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_weapon_tag"));

    public static final Tags.IOptionalNamedTag<Item> LGG_SPECIAL_WEAPON_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_special_weapon_tag"));

    public static final Tags.IOptionalNamedTag<Item> LGG_SPECIAL_WEAPON_ARM_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_special_weapon_arm_tag"));
    /**
     * Its resource path is lgg_special_weapon_remove_arm_tag, without the word heavy. Data files
     * must use that path, not the field name.
     */
    public static final Tags.IOptionalNamedTag<Item> LGG_SPECIAL_WEAPON_HEAVY_REMOVE_ARM_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_special_weapon_remove_arm_tag"));
    /**
     * Unlike its neighbours, its path has no _tag suffix. It matches the field name in lower case.
     */
    public static final Tags.IOptionalNamedTag<Item> LGG_SPECIAL_WEAPON_HEAVY_UPPER_BODY = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_special_weapon_heavy_upper_body"));

    public static final Tags.IOptionalNamedTag<Item> LGG_SPECIAL_WEAPON_SHOULDER_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_special_weapon_shoulder_tag"));
    /**
     * Shares the special-weapon prefix with the arm and shoulder tags above but points to its own
     * path, lgg_special_weapon_heavy_tag.
     */
    public static final Tags.IOptionalNamedTag<Item> LGG_SPECIAL_WEAPON_HEAVY_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_special_weapon_heavy_tag"));

    /**
     * This tag and the next three are each named after a group of items registered above: AI
     * chips, gems, death processes and upgrades.
     */
    public static final Tags.IOptionalNamedTag<Item> LGG_AI_CHIP_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_ai_chip_tag"));

    public static final Tags.IOptionalNamedTag<Item> LGG_GEM_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_gem_tag"));

    public static final Tags.IOptionalNamedTag<Item> LGG_DEATH_PROCESS_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_death_process_tag"));

    /**
     * The last static field initialised. By this point every register entry above has been queued,
     * so init() can attach the registers.
     */
    public static final Tags.IOptionalNamedTag<Item> LGG_UPGRADE_TAG = ItemTags.createOptional(new ResourceLocation("lategamegolems", "lgg_upgrade_tag"));

}
