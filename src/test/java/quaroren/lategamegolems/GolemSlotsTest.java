/*
 * Checks that an item placed in, or removed from, a golem slot reshapes the golem immediately:
 * attributes, health, potion effects, goal priorities in both goal selectors, and eye colour.
 * Slots as exercised: 0 death module, 1 AI chip, 2–3 lasers, shield, flamer or minigun, 4–5 gems,
 * 6 upgrade, 7 melee weapon. Other tests check how far bullet and fire hits push a zombie back,
 * and behaviour switched by the mod's common and client configs. Each config test loads a
 * temporary TOML into the live spec and restores the run/config file in `finally`, so later tests
 * see defaults. Private state is read through reflection and through the selectors' goal lists.
 */
package quaroren.lategamegolems;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

class GolemSlotsTest {

    private static LGGEntity golem(World world, int x) {
        // A floor is laid only for server worlds; the client world used by `golemDies` gets none.
        if (world instanceof ServerWorld w) TestHost.floor(w, x, 64, 0, 3);
        LGGEntity g = Registration.LGG_ENTITY.get().func_200721_a(world);
        g.func_70107_b(x + 0.5, 65, 0.5);
        world.func_217376_c(g);
        return g;
    }

    private static void put(LGGEntity g, int slot, Supplier<? extends Item> item) {
        // A null supplier clears the slot with the empty stack, which is how tests remove items.
        g.inventory.setStackInSlot(slot, item == null ? ItemStack.field_190927_a : new ItemStack(item.get()));
    }

    private static void tick(int n) {
        for (int i = 0; i < n; i++) TestHost.server().func_71217_p(() -> true);
    }

    private static int priority(GoalSelector s, Goal goal) {
        // Returns -1 when the goal isn't registered in the selector, which tests use to assert
        // that a goal was removed.
        return s.field_220892_d.stream().filter(p -> p.func_220772_j() == goal).mapToInt(p -> p.func_75190_h()).findFirst().orElse(-1);
    }

    private static EffectInstance effect(LivingEntity e, Effect effect) {
        // Returns null when the entity lacks the effect.
        return e.func_70651_bq().stream().filter(i -> i.func_188419_a() == effect).findFirst().orElse(null);
    }

    private static Object field(Object o, String name) throws Exception {
        // `getDeclaredField` searches only the runtime class itself, so the field must be declared
        // there and not in a superclass.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static void attack(LGGEntity g, double damage, double knockback) {
        assertEquals(damage, g.func_233637_b_(Attributes.field_233823_f_), 1e-5);
        assertEquals(knockback, g.func_233637_b_(Attributes.field_233824_g_), 1e-5);
    }

    @Test
    void weaponSlotScalesDamageAndKnockback() {
        LGGEntity g = golem(TestHost.overworld(), 2000);
        put(g, 7, Registration.LGG_SWORD_IRON);
        // Iron sword: 16.5 = 15 × 1.1 and 0.44 = 0.4 × 1.1, from the empty-slot base of 15 and 0.4
        // checked below.
        attack(g, 16.5, 0.44);
        put(g, 7, Registration.LGG_MACE_NETHERITE);
        // Netherite mace: 27 = 15 × 1.8 and 1.04 = 0.4 × 2.6.
        attack(g, 27, 1.04);
        put(g, 7, null);
        // Emptying the slot restores the base exactly, so each weapon's modifier doesn't outlive
        // the item.
        attack(g, 15, 0.4);
        g.func_70106_y();
    }

    @Test
    void upgradeSlotRescalesHealthOnlyFromNoUpgrade() {
        LGGEntity g = golem(TestHost.overworld(), 2010);
        put(g, 6, Registration.LGG_UPGRADE_IRON);
        // From no upgrade, iron raises both max and current to 180, so a full golem stays full.
        assertEquals(180, g.func_110138_aP(), 1e-4);
        assertEquals(180, g.func_110143_aJ(), 1e-4);
        assertEquals(15, g.func_233637_b_(Attributes.field_233826_i_), 1e-6);
        assertEquals(17, g.func_233637_b_(Attributes.field_233823_f_), 1e-6);
        put(g, 6, Registration.LGG_UPGRADE_NETHERITE);
        assertEquals(360, g.func_110138_aP(), 1e-4);
        // Netherite doubles max to 360, but current health stays at 180.
        assertEquals(180, g.func_110143_aJ(), 1e-4);
        assertEquals(30, g.func_233637_b_(Attributes.field_233826_i_), 1e-6);
        assertEquals(20, g.func_233637_b_(Attributes.field_233827_j_), 1e-6);
        put(g, 6, null);
        assertEquals(120, g.func_110138_aP(), 1e-4);
        // Removal keeps the fraction: 180 of 360 is half, so half of 120 is 60.
        assertEquals(60, g.func_110143_aJ(), 1e-4);
        g.func_70106_y();
    }

    @Test
    void gemsGiveEffectsWhileTheyStay() throws Exception {
        LGGEntity g = golem(TestHost.overworld(), 2020);
        put(g, 4, Registration.LGG_GEM_REGEN);
        EffectInstance regen = effect(g, Effects.field_76428_l);
        // One gem gives first readings of 0 and 60; a matching gem in slot 5 raises the first
        // reading to 1.
        assertEquals(0, regen.func_76458_c());
        assertEquals(60, regen.func_76459_b());
        put(g, 5, Registration.LGG_GEM_REGEN);
        assertEquals(1, effect(g, Effects.field_76428_l).func_76458_c());
        tick(100);
        // After 100 ticks the reading is still 1, so the gems keep the effect going.
        assertEquals(1, effect(g, Effects.field_76428_l).func_76458_c());
        put(g, 4, Registration.LGG_GEM_SPEED);
        put(g, 5, Registration.LGG_GEM_STRENGTH);
        tick(100);
        assertEquals(0, effect(g, Effects.field_76424_c).func_76458_c());
        assertEquals(0, effect(g, Effects.field_76420_g).func_76458_c());
        put(g, 4, Registration.LGG_GEM_FIRE_RESISTANCE);
        put(g, 5, Registration.LGG_GEM_FIRE_RESISTANCE);
        tick(30);
        assertEquals(1, effect(g, Effects.field_76426_n).func_76458_c());
        // Swapping gems away leaves none of the earlier three effects.
        for (Effect e : new Effect[] {Effects.field_76428_l, Effects.field_76424_c, Effects.field_76420_g}) assertFalse(g.func_70644_a(e), e.toString());
        put(g, 4, null);
        put(g, 5, Registration.LGG_GEM_SWIM_SPEED);
        // The fire-resistance effect from the removed gems is gone within 21 ticks.
        tick(21);
        assertFalse(g.func_70644_a(Effects.field_76426_n));
        Method swim = LGGEntity.class.getDeclaredMethod("func_241208_cS_");
        swim.setAccessible(true);
        // The private method returns false while the swim-speed gem is in slot 5, and true once it
        // is removed.
        assertEquals(false, swim.invoke(g));
        put(g, 5, null);
        assertEquals(true, swim.invoke(g));
        g.func_70106_y();
    }

    @Test
    void aiChipsSwapGoalsAndEyes() throws Exception {
        LGGEntity g = golem(TestHost.overworld(), 2030);
        put(g, 1, Registration.LGG_AI_CHIP_GUARD);
        assertEquals(2, priority(g.field_70714_bg, g.attackGoal));
        // A modifier of 0.0 under the guard chip goes with the movement goals below being removed,
        // leaving the golem in place.
        assertEquals(0.0, field(g.attackGoal, "speedModifier"));
        for (Goal move : new Goal[] {g.moveTowardsTargetGoal, g.backToVillageGoal, g.strollInVillageGoal}) assertEquals(-1, priority(g.field_70714_bg, move));
        assertEquals(LGGEntity.LGGEyes.BLUE, g.getLGGEntityEyesColor());
        put(g, 1, null);
        // Removing the chip restores modifier 1.0 and puts the movement goals back at priorities
        // 3, 4 and 4.
        assertEquals(1.0, field(g.attackGoal, "speedModifier"));
        assertEquals(2, priority(g.field_70714_bg, g.attackGoal));
        assertEquals(3, priority(g.field_70714_bg, g.moveTowardsTargetGoal));
        assertEquals(4, priority(g.field_70714_bg, g.backToVillageGoal));
        assertEquals(4, priority(g.field_70714_bg, g.strollInVillageGoal));
        assertEquals(LGGEntity.LGGEyes.NONE, g.getLGGEntityEyesColor());

        ServerPlayerEntity player = TestHost.join("Chipper");
        player.func_70107_b(2031, 65, 0);
        // The player interacts with the golem before the follower chip goes in; inserting the chip
        // then makes that player the owner.
        player.func_190775_a(g, Hand.MAIN_HAND);
        put(g, 1, Registration.LGG_AI_CHIP_FOLLOWER);
        assertEquals(3, priority(g.field_70714_bg, g.followMobGoal));
        assertEquals(player.func_110124_au(), g.getOwnerUUID());
        assertEquals(LGGEntity.LGGEyes.YELLOW, g.getLGGEntityEyesColor());
        put(g, 1, null);
        assertEquals(-1, priority(g.field_70714_bg, g.followMobGoal));
        g.func_70106_y();
        player.func_70106_y();
    }

    @Test
    void lasersTakeOverTargeting() throws Exception {
        LGGEntity g = golem(TestHost.overworld(), 2040);
        put(g, 2, Registration.LGG_LASER);
        // Laser targeting sits at priority 2 in the target selector and replaces the
        // nearest-target goal.
        assertEquals(2, priority(g.field_70715_bh, g.laserTarget));
        assertEquals(-1, priority(g.field_70715_bh, g.nearestAttackableTargetGoal));
        put(g, 3, Registration.LGG_LASER);
        // Two lasers are counted in a private field read by reflection.
        assertEquals(2, field(g, "lasers"));
        put(g, 2, null);
        // With one laser left, laser targeting stays in charge.
        assertEquals(-1, priority(g.field_70715_bh, g.nearestAttackableTargetGoal));
        put(g, 3, null);
        // With no lasers, the nearest-target goal returns at priority 3.
        assertEquals(3, priority(g.field_70715_bh, g.nearestAttackableTargetGoal));
        assertEquals(-1, priority(g.field_70715_bh, g.laserTarget));
        g.func_70106_y();
    }

    @Test
    void shieldInEitherSlotCutsDamage() {
        for (int slot = 2; slot <= 3; slot++) {
            // The x values are 2058 and 2062, so the two golems don't overlap.
            LGGEntity g = golem(TestHost.overworld(), 2050 + slot * 4);
            put(g, slot, Registration.LGG_SHIELD);
            g.func_70097_a(DamageSource.field_76377_j, 20);
            // From a full 120, 103 means 17 of the 20 got through.
            assertEquals(103, g.func_110143_aJ(), 1e-4);
            g.func_70106_y();
        }
    }

    @Test
    void bulletAndFireHitsBarelyKnockBack() {
        ServerWorld world = TestHost.overworld();
        ServerPlayerEntity shooter = new ServerPlayerEntity(world, "Shooter");
        Map<String, Double> expected = Map.of("lgg_bullet", 0.01, "lgg_flamer", 0.05, "lgg_magic_flamer", 0.05, "inFire", 0.05, "onFire", 0.05, "arrow", 0.4);
        int z = 0;
        for (Map.Entry<String, Double> e : expected.entrySet()) {
            ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(world);
            zombie.func_70107_b(2100, 65, z);
            // `z += 3` moves the shooter 1 block in x and 3 in z from its zombie, and also spaces
            // the next zombie 3 blocks further along.
            shooter.func_70107_b(2101, 65, z += 3);
            world.func_217376_c(zombie);
            zombie.func_70097_a(new IndirectEntityDamageSource(e.getKey(), shooter, shooter), 1.0F);
            Vector3d m = zombie.func_213322_ci();
            // Horizontal push from 1 damage: bullets 0.01, fire types 0.05, arrows 0.4 as the
            // unreduced comparison.
            assertEquals(e.getValue(), Math.hypot(m.field_72450_a, m.field_72449_c), 1e-6, e.getKey());
            zombie.func_70106_y();
        }
    }

    private static ModConfig config(String kind) {
        // Throws if no registered config has that file name.
        return ModLoadingContext.get().getConfigs().stream().filter(c -> c.getFileName().equals("lategamegolems-" + kind + ".toml")).findFirst().orElseThrow();
    }

    private static void load(String kind, String toml) throws Exception {
        Path file = Files.createTempDirectory("lgg").resolve("c.toml");
        Files.writeString(file, toml);
        // The TOML is written to a fresh temp directory and loaded into the live spec, so it takes
        // effect without a restart.
        config(kind).getSpec().load(file);
    }

    private static void restore(String kind) {
        // Reloads the on-disk run/config file to undo `load`.
        config(kind).getSpec().load(Paths.get("run", "config", config(kind).getFileName()));
    }

    private static LivingEntity targetAfter(LGGEntity g, int ticks) {
        // Stops early on the first tick a target exists.
        for (int i = 0; i < ticks && g.func_70638_az() == null; i++) tick(1);
        return g.func_70638_az();
    }

    @Test
    void angerAtPlayersFollowsTheCommonConfig() throws Exception {
        ServerWorld world = TestHost.overworld();
        ServerPlayerEntity player = TestHost.join("Grumpy");
        player.func_70107_b(2163.5, 65, 2.5);
        CompoundNBT anger = new CompoundNBT();
        anger.func_186854_a("AngryAt", player.func_110124_au());
        LGGEntity calm = golem(world, 2160);
        // Under the default config, the anger entry read from this compound has no effect: no
        // anger, no target, and interaction returns CONSUME.
        calm.func_241358_a_(world, anger);
        assertFalse(calm.func_233680_b_(player));
        assertNull(targetAfter(calm, 60));
        assertEquals(ActionResultType.CONSUME, player.func_190775_a(calm, Hand.MAIN_HAND));
        calm.func_70106_y();
        try {
            // With the common config set to true, the same compound makes the golem angry at that
            // player only.
            load("common", "[lgg_entity]\nlgg_entity_angry_at_player = true\n");
            LGGEntity angry = golem(world, 2160);
            angry.func_241358_a_(world, anger);
            assertTrue(angry.func_233680_b_(player));
            assertFalse(angry.func_233680_b_(TestHost.join("Bystander")));
            assertSame(player, targetAfter(angry, 100));
            player.field_71070_bA = null;
            // While angry, interaction returns PASS and leaves the player's field null.
            assertEquals(ActionResultType.PASS, player.func_190775_a(angry, Hand.MAIN_HAND));
            assertNull(player.field_71070_bA);
            angry.func_70106_y();

            LGGEntity hit = golem(world, 2170);
            tick(2);
            player.func_70107_b(2171.5, 65, 1.5);
            hit.func_70097_a(DamageSource.func_76358_a(player), 1);
            // Right after the hit the check is still false; the player becomes the target within 5
            // ticks, and the check is true one tick later.
            assertFalse(hit.func_233680_b_(player));
            assertSame(player, targetAfter(hit, 5));
            tick(1);
            assertTrue(hit.func_233680_b_(player));
            hit.func_70106_y();
        } finally {
            // Runs even when an assertion fails, so the override never leaks into other tests.
            restore("common");
        }
        player.func_70106_y();
    }

    @Test
    void deathMessageFollowsTheClientConfig() throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity before = mc.field_71439_g;
        ServerPlayerEntity local = new ServerPlayerEntity(TestHost.overworld(), "Local");
        // The client's player is swapped for a server player so the death messages land in its
        // `messages` list.
        mc.field_71439_g = local;
        try {
            golemDies(mc, Registration.LGG_DEATH_PROCESS_DEACTIVATE);
            assertTrue(local.messages.isEmpty());
            load("client", "[lgg_entity]\nlgg_entity_death_msg = true\n");
            // The message appears only after the client config enables it, and the deactivate
            // module gives the name followed by "Is Deactivated!".
            golemDies(mc, Registration.LGG_DEATH_PROCESS_DEACTIVATE);
            assertEquals("Bob Is Deactivated!", local.messages.get(0).getString());
            golemDies(mc, Registration.LGG_DEATH_PROCESS_EXPLODE);
            // The explode module's message differs and lacks "Deactivated".
            assertFalse(local.messages.get(1).getString().contains("Deactivated"));
        } finally {
            mc.field_71439_g = before;
            restore("client");
        }
    }

    private static void golemDies(Minecraft mc, Supplier<? extends Item> module) {
        // The golem is created in the client's world; `golem()` lays no floor there.
        LGGEntity g = golem(mc.field_71441_e, 2190);
        g.func_200203_b(new net.minecraft.util.text.StringTextComponent("Bob"));
        put(g, 0, module);
        // After byte 3 is sent, the golem is removed so it doesn't remain in the client world.
        g.func_70103_a((byte) 3);
        g.func_70106_y();
    }
}
