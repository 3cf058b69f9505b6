/*
 * Server-side checks of what a golem does when it dies, depending on the module in its slot 0:
 * explode, deactivate, self-repair, and their teleport forms. Death either kills the golem
 * outright or replaces it with a deactivated golem that carries its inventory, name, owner,
 * teleporter link and teleport data, and which a repair kit or an expired self-repair cooldown
 * turns back into an active golem. Further tests cover the teleporter pearl that gathers linked
 * golems and prunes dead links, and save-and-load round trips. Each test uses its own x range,
 * between about 4000 and 4400, and finds entities with near or byLink.
 */
package quaroren.lategamegolems;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;
import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.entities.LGGEntityDeactive;
import quaroren.lategamegolems.entities.LGGThrowTeleport;
import quaroren.lategamegolems.setup.Registration;

class DeathAndTeleportTest {
    static final UUID OWNER = UUID.randomUUID();

    /**
     * Lays a floor at y 64 under the spawn point, spawns at y 65, puts the module in slot 0 and
     * iron stacks of 8 to 11 in slots 8 to 11 so sameStacks can tell the slots apart, and sets
     * name "Rex", the shared OWNER and a fresh link UUID.
     */
    static LGGEntity golem(double x, double z, Item module) {
        ServerWorld w = TestHost.overworld();
        TestHost.floor(w, (int) Math.floor(x), 64, (int) Math.floor(z), 3);
        LGGEntity g = Registration.LGG_ENTITY.get().func_200721_a(w);
        g.func_70107_b(x, 65, z);
        w.func_217376_c(g);
        g.inventory.setStackInSlot(0, new ItemStack(module));
        for (int i = 8; i < 12; i++) g.inventory.setStackInSlot(i, new ItemStack(Items.field_151042_j, i));
        g.func_200203_b(new StringTextComponent("Rex"));
        g.setOwnerUUID(OWNER);
        g.setTeleporterUUID(UUID.randomUUID());
        return g;
    }

    static void hit(Entity e, float amount) {
        // Deals the given damage through DamageSource.field_76377_j; 1000 is used as a lethal hit.
        e.func_70097_a(DamageSource.field_76377_j, amount);
    }

    static <T extends Entity> List<T> near(World w, Class<T> c, double x, double z) {
        // Entities of class c within less than one block of (x, z) on both axes; height is
        // ignored.
        return ((ServerWorld) w).getEntities().filter(c::isInstance).map(c::cast)
                .filter(e -> Math.abs(e.func_226277_ct_() - x) < 1 && Math.abs(e.func_226281_cx_() - z) < 1).collect(Collectors.toList());
    }

    static void sameStacks(LGGEntity g, net.minecraftforge.items.ItemStackHandler h) {
        // Compares item and count in slots 0 to 11; NBT is not compared.
        for (int i = 0; i < 12; i++) {
            ItemStack a = g.inventory.getStackInSlot(i), b = h.getStackInSlot(i);
            assertTrue(a.func_77973_b() == b.func_77973_b() && a.func_190916_E() == b.func_190916_E(), "slot " + i);
        }
    }

    static LGGEntityDeactive byLink(World w, UUID link) {
        // Searches the whole given world for the deactivated golem with this link, returning null
        // if none, since after a teleport it is no longer near the death spot.
        return ((ServerWorld) w).getEntities().filter(e -> e instanceof LGGEntityDeactive d && link.equals(d.getTeleporterUUID()))
                .map(e -> (LGGEntityDeactive) e).findFirst().orElse(null);
    }

    @Test
    void explodeModuleBlastsAroundTheGolemAndCloudsOnlyWithEffects() {
        TestHost.server();
        ServerWorld w = TestHost.overworld();
        LGGEntity g = golem(4000.5, 0.5, Registration.LGG_DEATH_PROCESS_EXPLODE.get());
        // Every blast must use DESTROY when game rule field_223599_b is true and NONE otherwise.
        Explosion.Mode mode = w.func_82736_K().func_223586_b(GameRules.field_223599_b) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
        hit(g, 1000);
        assertTrue(g.field_70128_L);
        List<Explosion> ex = w.explosions.stream().filter(e -> e.exploder == g).collect(Collectors.toList());
        // Four blasts of size 16, each one block from the golem in x or z, because their offsets
        // in x and z sum to 1.
        assertEquals(4, ex.size());
        for (Explosion e : ex) {
            assertEquals(16.0F, e.size);
            assertEquals(1.0, Math.abs(e.x - 4000.5) + Math.abs(e.z - 0.5), 1e-6);
            assertEquals(mode, e.mode);
        }
        // The floor block under the golem is air only when blasts destroy blocks, and no effect
        // cloud appears with no effects active.
        assertEquals(mode == Explosion.Mode.DESTROY, w.func_180495_p(new BlockPos(4000, 64, 0)).func_196958_f(), "floor broken only when griefing");
        assertTrue(near(w, AreaEffectCloudEntity.class, 4000.5, 0.5).isEmpty());

        LGGEntity i = golem(4060.5, 0.5, Registration.LGG_DEATH_PROCESS_EXPLODE.get());
        i.inventory.setStackInSlot(6, new ItemStack(Registration.LGG_UPGRADE_IRON.get()));
        i.func_195064_c(new EffectInstance(Effects.field_76424_c, 400, 0, false, true, true));
        hit(i, 1000);
        ex = w.explosions.stream().filter(e -> e.exploder == i).collect(Collectors.toList());
        // With an upgrade in slot 6 and an active effect there are 12 blasts: four at the centre,
        // eight eight blocks out, plus one effect cloud.
        assertEquals(12, ex.size());
        assertEquals(4, ex.stream().filter(e -> e.x == 4060.5 && e.z == 0.5).count());
        assertEquals(8, ex.stream().filter(e -> Math.abs(e.x - 4060.5) + Math.abs(e.z - 0.5) == 8).count());
        assertEquals(1, near(w, AreaEffectCloudEntity.class, 4060.5, 0.5).size());
    }

    @Test
    void deactivateModuleLeavesADeactivatedGolemThatTheRepairKitRestores() {
        TestHost.server();
        ServerWorld w = TestHost.overworld();
        LGGEntity g = golem(4150.5, 0.5, Registration.LGG_DEATH_PROCESS_DEACTIVATE.get());
        // Filling slots 1 to 7 with counts 1 to 7 means all twelve slots are compared after
        // deactivation.
        for (int i = 1; i < 8; i++) g.inventory.setStackInSlot(i, new ItemStack(Items.field_151042_j, i));
        g.setTeleportPos(new BlockPos(1, 2, 3));
        g.setCurrentDimensionName("minecraft:the_nether", "The_nether");
        // Body yaw, teleport position and dimension title set here must all carry over to the
        // deactivated golem.
        g.field_70761_aq = 33F;
        hit(g, 1000);
        assertTrue(g.field_70128_L);
        LGGEntityDeactive d = near(w, LGGEntityDeactive.class, 4150.5, 0.5).get(0);
        sameStacks(g, d.inventory);
        assertEquals(33F, d.field_70761_aq);
        assertEquals("Rex", d.func_200200_C_().getString());
        assertEquals(OWNER, d.getOwnerUUID());
        assertEquals(g.getTeleporterUUID(), d.getTeleporterUUID());
        assertEquals(new BlockPos(1, 2, 3), d.getTeleportPos());
        assertEquals("The_nether", d.getTeleportDimensionTitle());

        ServerPlayerEntity p = TestHost.join("P7kit");
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(Registration.LGG_REPAIR_TOOLKIT.get(), 2));
        // Using a stack of two repair kits on the deactivated golem uses one, removes it and
        // spawns an active golem with the same stacks, name, owner and link.
        p.func_190775_a(d, Hand.MAIN_HAND);
        assertTrue(d.field_70128_L);
        assertEquals(1, p.func_184586_b(Hand.MAIN_HAND).func_190916_E());
        LGGEntity r = near(w, LGGEntity.class, 4150.5, 0.5).get(0);
        sameStacks(r, d.inventory);
        assertEquals("Rex", r.func_200200_C_().getString());
        assertEquals(OWNER, r.getOwnerUUID());
        assertEquals(g.getTeleporterUUID(), r.getTeleporterUUID());
        r.func_70106_y();
    }

    @Test
    void selfRepairSavesOnceThenDeactivatesDuringTheCooldownAndComesBack() {
        TestHost.server();
        ServerWorld w = TestHost.overworld();
        LGGEntity g = golem(4200.5, 0.5, Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get());
        hit(g, 1000);
        assertTrue(g.func_70089_S());
        assertEquals(g.func_110138_aP(), g.func_110143_aJ());
        // The first lethal hit is absorbed: health goes back to max and the cooldown starts at
        // 6000.
        assertEquals(6000, g.getSelfRepairCooldown());
        g.setSelfRepairCooldown(1234);
        // A lethal hit while the cooldown is running deactivates the golem, which keeps the
        // remaining 1234 and saves TrackGolem as true.
        hit(g, 3000);
        assertTrue(g.field_70128_L);
        LGGEntityDeactive d = near(w, LGGEntityDeactive.class, 4200.5, 0.5).get(0);
        assertEquals(1234, d.getSelfRepairCooldown());
        assertTrue(d.func_189511_e(new CompoundNBT()).func_74767_n("TrackGolem"));
        d.setSelfRepairCooldown(2);
        // With the cooldown at 2, three world ticks are enough for the deactivated golem to be
        // replaced by an active one with the same stacks.
        for (int t = 0; t < 3; t++) w.func_72835_b(() -> true);
        assertTrue(d.field_70128_L);
        LGGEntity r = near(w, LGGEntity.class, 4200.5, 0.5).get(0);
        sameStacks(r, d.inventory);
        r.func_70106_y();
    }

    @Test
    void teleportModulesSendTheDeactivatedGolemToTheRecordedSpot() {
        TestHost.server();
        ServerWorld w = TestHost.overworld();
        LGGEntity g = golem(4250.5, 0.5, Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get());
        // The teleport spot is recorded at spawn as the spawn block, (4250, 65, 0), in the
        // overworld.
        assertEquals(new BlockPos(4250, 65, 0), g.getTeleportPos());
        assertEquals("minecraft:overworld", g.getTeleportDimension());
        assertEquals("Overworld", g.getTeleportDimensionTitle());
        TestHost.floor(w, 4262, 64, 0, 1);
        g.func_70107_b(4262.5, 65, 0.5);
        hit(g, 1000);
        // After walking 12 blocks and dying there, ten effect clouds stay at the death spot while
        // the deactivated golem appears at the centre of the recorded block.
        assertEquals(10, near(w, AreaEffectCloudEntity.class, 4262.5, 0.5).size());
        LGGEntityDeactive d = byLink(w, g.getTeleporterUUID());
        assertEquals(4250.5, d.func_226277_ct_());
        assertTrue(d.func_226278_cu_() >= 65 && d.func_226278_cu_() < 66);
        assertEquals(0.5, d.func_226281_cx_());

        LGGEntity s = golem(4280.5, 0.5, Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get());
        s.func_70107_b(4290.5, 65, 0.5);
        hit(s, 1000);
        assertTrue(s.func_70089_S());
        hit(s, 3000);
        d = byLink(w, s.getTeleporterUUID());
        assertEquals(4280.5, d.func_226277_ct_());
        assertTrue(d.func_189511_e(new CompoundNBT()).func_74767_n("TrackGolem"));
        // The self-repair teleport form survives its first lethal hit; the second, during the
        // cooldown, sends a tracking deactivated golem to the recorded spot with the cooldown
        // still at 6000.
        assertEquals(6000, d.getSelfRepairCooldown());
        // Removes everything this test spawned, in x 4240 to 4300.
        w.getEntities().filter(e -> e.func_226277_ct_() > 4240 && e.func_226277_ct_() < 4300).forEach(Entity::func_70106_y);
    }

    @Test
    void unknownDimensionSendsTheGolemToTheFirstPlayer() {
        TestHost.server();
        TestHost.join("P7first");
        LGGEntity g = golem(4270.5, 0.5, Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get());
        g.setCurrentDimensionName("lategamegolems:nowhere", "Nowhere");
        // With an unknown dimension the deactivated golem goes to the world of the first online
        // player, to the centre of that player's respawn block if one is set, otherwise to the
        // player's x and z, and keeps the unknown dimension id.
        ServerPlayerEntity p = TestHost.server().func_184103_al().func_181057_v().get(0);
        hit(g, 1000);
        LGGEntityDeactive d = byLink(p.func_71121_q(), g.getTeleporterUUID());
        BlockPos r = p.func_241140_K_();
        assertEquals(r != null ? r.func_177958_n() + 0.5 : p.func_226277_ct_(), d.func_226277_ct_());
        assertEquals(r != null ? r.func_177952_p() + 0.5 : p.func_226281_cx_(), d.func_226281_cx_());
        assertEquals("lategamegolems:nowhere", d.getTeleportDimension());
        d.func_70106_y();

        // with no player online the golem deactivates where it died, keeping its inventory
        List<ServerPlayerEntity> players = TestHost.server().func_184103_al().func_181057_v(), online = List.copyOf(players);
        // Empties the live player list so the no-player case runs; finally puts the players back
        // for later tests.
        players.clear();
        try {
            LGGEntity alone = golem(4275.5, 0.5, Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get());
            alone.setCurrentDimensionName("lategamegolems:nowhere", "Nowhere");
            hit(alone, 1000);
            LGGEntityDeactive left = byLink(TestHost.overworld(), alone.getTeleporterUUID());
            assertEquals(4275.5, left.func_226277_ct_());
            sameStacks(alone, left.inventory);
            left.func_70106_y();
        } finally {
            players.addAll(online);
        }
    }

    @Test
    void teleporterPearlBringsLinkedGolemsAndPrunesDeadLinks() {
        TestHost.server();
        ServerWorld w = TestHost.overworld();
        TestHost.floor(w, 4340, 64, 8, 8);
        ServerPlayerEntity p = TestHost.join("P7pearl");
        // The player stands on the floor looking slightly down, holding the teleporter.
        p.func_70012_b(4340.5, 65, 0.5, 0F, 10F);
        ItemStack tp = new ItemStack(Registration.LGG_TELEPORTER.get());
        p.func_184611_a(Hand.MAIN_HAND, tp);
        LGGEntity a = golem(4320.5, 0.5, Items.field_190931_a), b = golem(4325.5, 0.5, Items.field_190931_a);
        a.setTeleporterUUID(null);
        b.setTeleporterUUID(null);
        a.func_70606_j(50F);
        p.func_226284_e_(true);
        // Sneaking and using the teleporter on each unlinked golem links them, so the list holds
        // two entries before the deactivated golem's link and a random one are added.
        p.func_190775_a(a, Hand.MAIN_HAND);
        p.func_190775_a(b, Hand.MAIN_HAND);
        p.func_226284_e_(false);
        LGGEntityDeactive d = Registration.LGG_ENTITY_DEACTIVE.get().func_200721_a(w);
        d.func_70107_b(4310.5, 65, 0.5);
        d.setTeleporterUUID(UUID.randomUUID());
        w.func_217376_c(d);
        ListNBT links = tp.func_77978_p().func_150295_c("LateGameGolems", 10);
        for (UUID u : new UUID[] {d.getTeleporterUUID(), UUID.randomUUID()}) {
            CompoundNBT t = new CompoundNBT();
            t.func_186854_a("LateGameGolem", u);
            links.add(t);
        }
        assertEquals(4, links.size());

        tp.func_77957_a(w, p, Hand.MAIN_HAND);
        // Using the teleporter drops the one link with no matching entity, puts the item on
        // cooldown and throws a pearl along the view, forward in z and downward.
        assertEquals(3, links.size());
        assertTrue(p.func_184811_cZ().func_185141_a(tp.func_77973_b()));
        LGGThrowTeleport pearl = (LGGThrowTeleport) w.getEntities().filter(e -> e instanceof LGGThrowTeleport).findFirst().get();
        assertTrue(pearl.func_213322_ci().field_72449_c > 0 && pearl.func_213322_ci().field_72448_b < 0, "thrown along the view");
        // Ticks the world until the pearl is gone, at most 40 ticks.
        for (int t = 0; t < 40 && !pearl.field_70128_L; t++) w.func_72835_b(() -> true);
        assertTrue(pearl.field_70128_L && a.field_70128_L && b.field_70128_L);
        assertFalse(d.field_70128_L);
        List<LGGEntity> copies = new java.util.ArrayList<>();
        for (LGGEntity old : new LGGEntity[] {a, b}) {
            // Each active linked golem is replaced by a copy found by its link at the pearl's
            // landing spot, both copies sharing a z, with the same stacks, health (a's 50), name
            // and owner, while the deactivated golem stays where it was.
            LGGEntity n = (LGGEntity) w.getEntities().filter(e -> e instanceof LGGEntity g && old.getTeleporterUUID().equals(g.getTeleporterUUID())).findFirst().get();
            assertEquals(4340.5, n.func_226277_ct_(), 0.01);
            assertTrue(n.func_226281_cx_() > 3 && n.func_226278_cu_() >= 65 && n.func_226278_cu_() < 67, "where the pearl landed: " + n);
            if (!copies.isEmpty()) assertEquals(copies.get(0).func_226281_cx_(), n.func_226281_cx_());
            copies.add(n);
            sameStacks(n, old.inventory);
            assertEquals(old.func_110143_aJ(), n.func_110143_aJ(), 0.01F);
            assertEquals("Rex", n.func_200200_C_().getString());
            assertEquals(OWNER, n.getOwnerUUID());
        }
        w.func_72835_b(() -> true);
        assertTrue(tp.func_77973_b().func_77636_d(tp));
        d.func_70106_y();
        copies.forEach(Entity::func_70106_y);
        w.func_72835_b(() -> true);
        // Once every linked golem is removed, one world tick prunes the list to empty, and
        // func_77636_d flips from true to false.
        assertEquals(0, links.size());
        assertFalse(tp.func_77973_b().func_77636_d(tp));
        p.func_70106_y();
    }

    @Test
    void golemsComeBackTheSameAfterSaveAndLoad() {
        TestHost.server();
        LGGEntity g = golem(4390.5, 0.5, Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get());
        g.func_70107_b(4395.5, 65, 0.5);
        g.setSelfRepairCooldown(77);
        g.func_230260_a__(300);
        g.func_230259_a_(UUID.randomUUID());
        CompoundNBT saved = new CompoundNBT();
        // The golem is moved after spawning, so the loaded copy must still report the spawn block
        // as its teleport spot.
        assertTrue(g.func_70039_c(saved));
        ServerWorld fresh = new ServerWorld(World.field_234918_g_);
        LGGEntity l = (LGGEntity) EntityType.func_220330_a(saved, fresh).get();
        assertEquals(new BlockPos(4390, 65, 0), l.getTeleportPos());
        assertEquals("Overworld", l.getTeleportDimensionTitle());
        sameStacks(l, g.inventory);
        assertEquals(g.func_230257_G__(), l.func_230257_G__());
        CompoundNBT again = new CompoundNBT();
        l.func_70039_c(again);
        // Saving the loaded golem again must give NBT equal to the first save, so every key
        // written survives a round trip.
        assertEquals(saved, again);

        LGGEntityDeactive d = Registration.LGG_ENTITY_DEACTIVE.get().func_200721_a(TestHost.overworld());
        d.inventory.setStackInSlot(0, new ItemStack(Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get()));
        d.setOwnerUUID(OWNER);
        d.setTeleporterUUID(UUID.randomUUID());
        d.setTeleportPos(new BlockPos(4, 5, 6));
        d.setCurrentDimensionName("minecraft:the_nether", "The_nether");
        d.setSelfRepairCooldown(99);
        CompoundNBT ds = new CompoundNBT();
        d.func_70039_c(ds);
        // The deactivated golem's cooldown, link, dimension id and title, and slot 0 module must
        // likewise survive loading unchanged.
        LGGEntityDeactive dl = (LGGEntityDeactive) EntityType.func_220330_a(ds, fresh).get();
        assertEquals(99, dl.getSelfRepairCooldown());
        assertEquals(d.getTeleporterUUID(), dl.getTeleporterUUID());
        assertEquals("minecraft:the_nether", dl.getTeleportDimension());
        assertEquals("The_nether", dl.getTeleportDimensionTitle());
        assertEquals(Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get(), dl.getItem(0).func_77973_b());
        CompoundNBT dagain = new CompoundNBT();
        dl.func_70039_c(dagain);
        assertEquals(ds, dagain);
        g.func_70106_y();
    }
}
