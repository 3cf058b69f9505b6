/*
 * Runs golem combat scenarios on the live server world, one server tick at a time. Each test lays
 * a floor, spawns a golem with items in chosen inventory slots and some mobs or players, and then
 * checks targeting, damage per hit, spawned flames and bullets, sounds, movement speed and forced
 * chunks. All helpers share the test's world and the `spawned` list. After each test, `clean()`
 * removes those entities and anything else in the x range 2950 to 3450, so tests placed at
 * different x offsets start empty. The `Mob` subclass records every hit it accepts, which lets
 * tests check the damage-type names.
 */
package quaroren.lategamegolems;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.world.ForgeChunkManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import quaroren.lategamegolems.entities.BulletEntity;
import quaroren.lategamegolems.entities.FlameEntity;
import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.items.MinigunItem;
import quaroren.lategamegolems.setup.Registration;
import software.bernie.geckolib3.util.GeckoLibUtil;

class GolemFightTest {
    /** A hostile mob that records what hurt it: source names and amounts. */
    static class Mob extends ZombieEntity {
        /**
         * Parallel to `sources`: index i of both lists describes the same accepted hit, which is
         * what the magic-flamer test relies on with `indexOf`.
         */
        final List<String> names = new ArrayList<>();
        final List<DamageSource> sources = new ArrayList<>();

        Mob(World w) { super(EntityType.field_200725_aD, w); }

        @Override
        public boolean func_70097_a(DamageSource s, float a) {
            // The superclass runs first, so only hits it accepted (returned true) are recorded;
            // rejected hits leave both lists unchanged.
            boolean r = super.func_70097_a(s, a);
            if (r) { names.add(s.func_76355_l()); sources.add(s); }
            return r;
        }
    }

    final ServerWorld w = TestHost.overworld();
    final List<Entity> spawned = new ArrayList<>();

    @AfterEach
    void clean() {
        // Tracked entities go first, then untracked ones in the box, such as flames and bullets;
        // the single tick lets the world process the removals before the next test.
        spawned.forEach(Entity::func_70106_y);
        w.func_217357_a(Entity.class, new AxisAlignedBB(2950, 0, -200, 3450, 200, 200)).forEach(Entity::func_70106_y);
        tick(1);
    }

    <T extends Entity> T add(T e, double x, double z) {
        // Y is always 65, one block above the level-64 floor that `golem()` lays, so spawned
        // entities stand on it.
        e.func_70107_b(x, 65, z);
        w.func_217376_c(e);
        spawned.add(e);
        return e;
    }

    /**
     * Slot items map to inventory indices in argument order, and null skips a slot: `golem(x,
     * null, null, laser)` puts the laser in slot 2. The golem stands at the block centre, x + 0.5
     * and z 0.5.
     */
    LGGEntity golem(double x, Item... slots) {
        TestHost.floor(w, (int) x, 64, 0, 40);
        LGGEntity g = add(Registration.LGG_ENTITY.get().func_200721_a(w), x + 0.5, 0.5);
        for (int i = 0; i < slots.length; i++) if (slots[i] != null) g.inventory.setStackInSlot(i, new ItemStack(slots[i]));
        return g;
    }

    Mob mob(double x, double z, boolean tough) {
        Mob m = add(new Mob(w), x, z);
        // Tough mobs get 1000 as both attribute and current value, so they survive long runs and
        // damage taken reads as 1000 minus the current value.
        if (tough) { m.func_110148_a(Attributes.field_233818_a_).func_111128_a(1000); m.func_70606_j(1000); }
        return m;
    }

    static void tick(int n) {
        for (int i = 0; i < n; i++) TestHost.server().func_71217_p(() -> true);
    }

    double speed(LGGEntity g) { return g.func_233637_b_(Attributes.field_233821_d_); }

    final java.util.Set<Entity> seen = new java.util.HashSet<>();

    int newBullets() {
        // `seen.add` is false for bullets already counted, so each call returns only the bullets
        // that appeared since the previous call.
        List<Entity> fresh = w.getEntities().filter(e -> e instanceof BulletEntity && seen.add(e)).toList();
        return fresh.size();
    }

    long count(Class<?> c) { return w.getEntities().filter(c::isInstance).filter(Entity::func_70089_S).count(); }

    @Test
    void meleeTargetsWalksUpAndStrikesEvery20Ticks() {
        LGGEntity g = golem(3000);
        Mob m = mob(3003.5, 0.5, true);
        int t = 0;
        while (g.func_70638_az() != m && t++ < 40) tick(1);
        assertSame(m, g.func_70638_az());
        List<Integer> hitTicks = new ArrayList<>();
        float before = m.func_110143_aJ();
        for (int i = 0; i < 90; i++) {
            // The event list size is snapshotted before the tick, so only events raised during
            // this tick are scanned for the golem's id-4 event.
            int events = w.entityEvents.size();
            tick(1);
            if (w.entityEvents.subList(events, w.entityEvents.size()).stream().anyMatch(e -> e.entity() == g && e.id() == 4)) {
                hitTicks.add(i);
                float dealt = before - m.func_110143_aJ();
                // The lower bound is 7.5 × 0.984 = 7.38, so the smallest strike after armor still
                // passes.
                assertTrue(dealt >= 7.5F * 0.984F && dealt <= 21.5F, "damage " + dealt); // zombie armor 2 cuts 1.6%
                if (hitTicks.size() == 1) assertEquals(9, g.getAttackAnimationTick()); // 10 set, one counted down this tick
            }
            // `before` is refreshed every tick, so `dealt` covers only the tick on which the
            // strike event fired.
            before = m.func_110143_aJ();
        }
        assertTrue(hitTicks.size() >= 3, "hits " + hitTicks);
        // Over 90 ticks, at least three strikes are required, each at least 20 ticks after the
        // previous one.
        for (int i = 1; i < hitTicks.size(); i++) assertTrue(hitTicks.get(i) - hitTicks.get(i - 1) >= 20, "hits " + hitTicks);
        assertTrue(g.func_70068_e(m) < 16, "walked up");
    }

    @Test
    void ironSwordSweepsANearbyHostile() {
        // The sword is the eighth argument, so it goes into slot 7.
        LGGEntity g = golem(3000, null, null, null, null, null, null, null, Registration.LGG_SWORD_IRON.get());
        Mob a = mob(3002.5, 0.5, true), b = mob(3003.5, 0.5, true);
        // The loop stops as soon as either mob records any hit.
        for (int i = 0; i < 60 && a.names.isEmpty() && b.names.isEmpty(); i++) tick(1);
        // Example: with an attack value of 16.5, sweep = 16.5 × 0.4 × 0.984 ≈ 6.49.
        float sweep = (float) g.func_233637_b_(Attributes.field_233823_f_) * 0.4F * 0.984F; // zombie armor 2 cuts 1.6%
        // Only one of the two mobs must show exactly the sweep amount, within 0.05; the other may
        // have taken the full strike.
        assertEquals(0, Math.min(Math.abs(1000 - a.func_110143_aJ() - sweep), Math.abs(1000 - b.func_110143_aJ() - sweep)), 0.05F);
    }

    @Test
    void mobTargetGoalNeverPicksPlayersOrGolems() {
        LGGEntity g = golem(3000);
        // A player 3 blocks away and a second golem nearby are the only candidates, so any target
        // here would be wrong.
        add(new ServerPlayerEntity(w, "P6near"), 3003.5, 0.5);
        add(Registration.LGG_ENTITY.get().func_200721_a(w), 3004.5, 3.5);
        tick(60);
        assertNull(g.func_70638_az());
    }

    @Test
    void laserHits11TicksThenCoolsDown() {
        // The golem is 20 blocks from the mob at x 3080.5.
        LGGEntity g = golem(3060, null, null, Registration.LGG_LASER.get());
        Mob m = mob(3080.5, 0.5, true);
        List<Float> dealt = new ArrayList<>();
        boolean laserSound = false;
        // The loop ends on the first tick the cooldown becomes nonzero, that is, right after the
        // beam cycle.
        for (int i = 0; i < 60 && g.getLaserCooldown() == 0; i++) {
            float h = m.func_110143_aJ();
            int s = w.sounds.size();
            tick(1);
            if (h != m.func_110143_aJ()) {
                dealt.add(h - m.func_110143_aJ());
                // The sound check covers only the first damaging tick's new sounds.
                if (dealt.size() == 1) laserSound = w.sounds.subList(s, w.sounds.size()).stream().anyMatch(x -> x.sound() == Registration.LGG_SOUND_LASER.get());
            }
        }
        assertSame(m, g.func_70638_az());
        assertEquals(11, dealt.size(), "" + dealt);
        // 11 hits of 4.4 make 48.4 per cycle from one laser.
        dealt.forEach(d -> assertEquals(4.4F, d, 0.01F));
        assertTrue(laserSound);
        assertTrue(g.getLaserCooldown() >= 101 && g.getLaserCooldown() <= 109, "cooldown " + g.getLaserCooldown());
        m.names.clear();
        // 95 ticks stays below the minimum cooldown of 101, so any "indirectMagic" hit here would
        // mean the beam restarted early.
        tick(95);
        assertFalse(m.names.contains("indirectMagic"), "no beam while cooling down");
    }

    @Test
    void twoLasersDouble_andAKillEndsTheCycle() {
        Item l = Registration.LGG_LASER.get();
        LGGEntity g = golem(3060, null, null, l, l);
        // A normal mob starts at 20, so one doubled beam tick leaves 11.2, as asserted below.
        Mob m = mob(3080.5, 0.5, false);
        for (int i = 0; i < 60 && m.names.isEmpty(); i++) tick(1);
        assertEquals(20 - 8.8F, m.func_110143_aJ(), 0.01F);
        tick(2); // 8.8 + 8.8 + the rest: dead on the third beam tick of eleven
        assertFalse(m.func_70089_S());
        // The cooldown is already in the post-cycle range after 3 of 11 beam ticks, so the kill
        // ended the cycle.
        assertTrue(g.getLaserCooldown() >= 101 && g.getLaserCooldown() <= 109, "cycle ended at the kill");
    }

    @Test
    void flamerBurnsTheMobNeverTheGolemOrPlayers() {
        LGGEntity g = golem(3120, null, null, Registration.LGG_FLAMER.get());
        // The base speed is read before any weapon is active, so the modifiers below can be
        // compared with it.
        double base = speed(g);
        Mob m = mob(3127.5, 0.5, true);
        // The player stands 1.2 blocks from the mob, inside the flames' path, to show they don't
        // hurt players.
        ServerPlayerEntity p = add(new ServerPlayerEntity(w, "P6flame"), 3127.5, 1.7);
        int t = 0;
        while (g.func_70638_az() != m && t++ < 40) tick(1);
        List<Long> flames = new ArrayList<>();
        // Only flames that pass the liveness filter in `count` are counted, once per tick.
        for (int i = 0; i < 14; i++) { tick(1); flames.add(count(FlameEntity.class)); }
        // flames.get(i) is engagement tick i + 2: none until tick 6, then one every other tick
        assertEquals(List.of(0L, 0L, 0L, 0L, 1L, 1L, 2L, 2L, 3L), flames.subList(0, 9));
        // While firing, speed is 0.85 of base; 12 ticks after the target is removed it is back to
        // base.
        assertEquals(base * 0.85, speed(g), 1e-6);
        assertTrue(m.names.contains("lgg_flamer") && m.names.contains("onFire"), "" + m.names);
        assertEquals(g.func_110138_aP(), g.func_110143_aJ());
        assertEquals(20, p.func_110143_aJ());
        m.func_70106_y();
        tick(12);
        assertEquals(base, speed(g), 1e-6);
    }

    @Test
    void magicFlamerFlamesAreMagicAndOutOfRangeNoFlames() {
        LGGEntity g = golem(3120, null, Registration.LGG_AI_CHIP_GUARD.get(), Registration.LGG_FLAMER_MAGIC.get());
        // The mob at x 3131.5 is 11 blocks from the golem at 3120.5.
        Mob m = mob(3131.5, 0.5, true); // 11 blocks: targeted, but out of the flamer's 10 (the guard chip keeps the golem put)
        tick(40);
        assertSame(m, g.func_70638_az());
        assertEquals(0, count(FlameEntity.class));
        // Moving the mob to 7 blocks puts it inside the flamer's range.
        m.func_70107_b(3127.5, 65, 0.5);
        tick(25);
        assertTrue(m.names.contains("lgg_magic_flamer"), "" + m.names);
        // The first magic-flamer hit's source must fail `func_76347_k`.
        assertFalse(m.sources.get(m.names.indexOf("lgg_magic_flamer")).func_76347_k());
    }

    @Test
    void minigunSpinsThenFiresBulletsThatHurt() {
        LGGEntity g = golem(3180, null, null, Registration.LGG_MINIGUN.get());
        double base = speed(g);
        Mob m = mob(3205.5, 0.5, true);
        int t = 0;
        while (g.func_70638_az() != m && t++ < 40) tick(1);
        // After the target is acquired, 18 more ticks pass with no bullets: the spin-up.
        tick(18);
        // This call also marks any existing bullets as seen, so the per-tick counts below start
        // from zero.
        assertEquals(0, newBullets());
        ItemStack gun = g.getItem(2);
        MinigunItem item = (MinigunItem) gun.func_77973_b();
        assertEquals("misc.lgg_minigun_spin", GeckoLibUtil.getControllerForID(item.factory, GeckoLibUtil.getIDFromStack(gun), item.controllerName).getCurrentAnimation().animationName);
        // While spinning, speed is half of base.
        assertEquals(base * 0.5, speed(g), 1e-6);
        List<Integer> shots = new ArrayList<>();
        for (int i = 0; i < 6; i++) { tick(1); shots.add(newBullets()); }
        // Trace: tick 20 is even and a multiple of 5, so 1+1+1 = 3; tick 21 gives 1; tick 25 is
        // odd but a multiple of 5, so 2.
        assertEquals(List.of(3, 1, 2, 1, 2, 2), shots); // ticks 20-25: one, one more on even ticks, one more on multiples of 5
        tick(25);
        assertTrue(m.names.size() > 3 && m.names.stream().allMatch("lgg_bullet"::equals), "" + m.names);
        // Average damage per recorded bullet hit; all hits must be named "lgg_bullet".
        float perHit = (1000 - m.func_110143_aJ()) / m.names.size();
        assertTrue(perHit > 0.6F && perHit <= 1.0F, "per hit " + perHit);
        m.func_70106_y();
        tick(3);
        assertEquals(base, speed(g), 1e-6);
    }

    @Test
    void bulletFliesBy_OneSoundNearAPlayer_VanishesAfter60Ticks() {
        TestHost.floor(w, 3180, 64, 0, 5);
        ServerPlayerEntity p = add(new ServerPlayerEntity(w, "P6bullet"), 3180.5, 0.5);
        BulletEntity b = add(new BulletEntity(Registration.LGG_BULLET_ENTITY.get(), w), 3181.5, 0.5);
        // The bullet is raised to y 66, one block above the player at y 65.
        b.func_70107_b(3181.5, 66, 0.5);
        int s = w.sounds.size();
        tick(5);
        // Exactly one fly-by sound within 5 ticks, matched by the sound path prefix.
        assertEquals(1, w.sounds.subList(s, w.sounds.size()).stream().filter(x -> x.sound().func_187503_a().func_110623_a().startsWith("bullet_flyby")).count());
        // After 60 ticks in total the bullet is still alive; by tick 62 it is gone.
        tick(55);
        assertTrue(b.func_70089_S());
        tick(2);
        assertFalse(b.func_70089_S());
        assertEquals(20, p.func_110143_aJ());
    }

    @Test
    void guardChipStaysPutAndStrikesWhatComesInReach() {
        LGGEntity g = golem(3320, null, Registration.LGG_AI_CHIP_GUARD.get());
        Mob m = mob(3326.5, 0.5, true);
        // The mob is 6 blocks away: out of reach, so it is targeted but untouched, and the golem's
        // x stays at 3320.5.
        tick(60);
        assertSame(m, g.func_70638_az());
        assertEquals(3320.5, g.func_226277_ct_(), 1e-6);
        assertEquals(1000, m.func_110143_aJ());
        // At 2 blocks the mob is in reach and is struck within 25 ticks, while the golem still
        // hasn't moved.
        m.func_70107_b(3322.5, 65, 0.5);
        tick(25);
        assertTrue(m.func_110143_aJ() < 1000);
        assertEquals(3320.5, g.func_226277_ct_(), 1e-6);
    }

    @Test
    void guardChipKeepsTheMinigunSpunBetweenTargets() {
        LGGEntity g = golem(3320, null, Registration.LGG_AI_CHIP_GUARD.get(), Registration.LGG_MINIGUN.get());
        // The golem has 5 ticks with the minigun before any target exists.
        tick(5);
        Mob m = mob(3340.5, 0.5, true);
        int t = 0;
        while (g.func_70638_az() != m && t++ < 60) tick(1);
        tick(8);
        assertEquals(0, newBullets());
        tick(1);
        // Three bullets on one tick matches the pattern above for a tick that is both even and a
        // multiple of 5.
        assertEquals(3, newBullets(), "fires on the 10th engagement tick, not the 20th");
    }

    @Test
    void followerFollowsTeleportsBesideOwnerAndMovesItsForcedChunk() {
        LGGEntity g = golem(3240);
        // Comparing the 12-block distance here with the 13.7 blocks below shows where the follow
        // distance sits.
        ServerPlayerEntity p = add(new ServerPlayerEntity(w, "P6owner"), 3252.5, 0.5); // 12 blocks: not followed
        // The owner is set before the follower chip goes in.
        g.setOwnerUUID(p.func_110124_au());
        g.inventory.setStackInSlot(1, new ItemStack(Registration.LGG_AI_CHIP_FOLLOWER.get()));
        tick(20);
        assertEquals(3240.5, g.func_226277_ct_(), 0.3);
        // 3240 >> 4 = 202 is the chunk x of the golem's starting position.
        assertTrue(ForgeChunkManager.isChunkForced(w, 3240 >> 4, 0));
        p.func_70107_b(3254.2, 65, 0.5); // 13.7 blocks: followed on foot
        tick(12);
        assertTrue(g.func_226277_ct_() > 3241, "walked " + g.func_226277_ct_());
        TestHost.floor(w, 3290, 64, 0, 6);
        p.func_70107_b(3290.5, 65, 0.5);
        // Waits up to 30 ticks for the golem to arrive near the owner at x 3290.5.
        for (int i = 0; i < 30 && g.func_70068_e(p) > 50; i++) tick(1);
        tick(1); // the world sees the new chunk after the tick that moved it
        double dx = Math.abs(g.func_226277_ct_() - 3290.5), dz = Math.abs(g.func_226281_cx_() - 0.5);
        // Within 3.5 blocks on each axis, but at least 1.5 away on one axis, so it lands beside
        // the owner, not inside them.
        assertTrue(dx <= 3.5 && dz <= 3.5 && Math.max(dx, dz) >= 1.5, "beside owner " + g.func_213303_ch());
        assertEquals(65, g.func_226278_cu_(), 1e-6);
        assertTrue(ForgeChunkManager.isChunkForced(w, g.field_70176_ah, g.field_70164_aj));
        // The starting chunk is released once the golem's new chunk is forced.
        assertFalse(ForgeChunkManager.isChunkForced(w, 3240 >> 4, 0));
    }

    @Test
    void idleGolemStaysRegeneratesAndTurnsOnWhoHurtsIt() {
        LGGEntity g = golem(3380);
        g.func_70606_j(60);
        tick(100);
        assertEquals(3380.5, g.func_226277_ct_(), 1e-6);
        // Regeneration is max/12000 per tick: for example, with a max of 120 that is 0.01 per
        // tick, 61 after 100 ticks.
        assertEquals(60 + 100 * g.func_110138_aP() / 12000F, g.func_110143_aJ(), 0.01F);
        Entity ironGolem = add(EntityType.field_200756_av.func_200721_a(w), 3385.5, 4.5); // not hostile: only hurting makes it a target
        tick(10);
        assertNull(g.func_70638_az());
        // The golem is hurt by the iron golem directly, so the target that follows comes from
        // being hurt.
        g.func_70097_a(DamageSource.func_76358_a((net.minecraft.entity.LivingEntity) ironGolem), 2);
        tick(2);
        assertSame(ironGolem, g.func_70638_az());
    }
}
