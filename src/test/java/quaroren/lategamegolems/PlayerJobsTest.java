/*
 * Exercises the golem's player-facing rules by calling game and mod methods directly on the shared
 * overworld instead of through launcher commands: the upgrade package turning an iron golem into
 * this mod's golem, the menu's slot filters and validity, a heavy weapon pushing out slot 3,
 * shift-click routing, healing, teleporter links, and the screen's drawing and hover texts. The
 * static helpers build the fixtures: golem puts a golem of the registered type on a small stone
 * floor at x, player joins a player named after x and placed at x + 2, and open empties the hand
 * and interacts to get the menu. Each test keeps to its own x from 1000 upward and ends with
 * func_70106_y on the entities it added.
 */
package quaroren.lategamegolems;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;
import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.screen.LGGContainer;
import quaroren.lategamegolems.screen.LGGScreen;
import quaroren.lategamegolems.setup.Registration;

class PlayerJobsTest {
    static ServerWorld w() {
        return TestHost.overworld();
    }

    /**
     * The name carries x, so each test gets its own player; a null item leaves the hand as it is,
     * and count sets the held stack's size.
     */
    static ServerPlayerEntity player(double x, Item item, int count) {
        ServerPlayerEntity p = TestHost.join("P4_" + (int) x);
        p.func_70107_b(x + 2, 64, 0);
        if (item != null) p.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, count));
        return p;
    }

    static LGGEntity golem(double x) {
        TestHost.floor(w(), (int) x, 63, 0, 3);
        LGGEntity g = Registration.LGG_ENTITY.get().func_200721_a(w());
        g.func_70107_b(x, 64, 0);
        w().func_217376_c(g);
        return g;
    }

    /**
     * The hand is emptied first because an item in it takes other routes, such as healing or
     * linking, instead of the menu; on success the player's open container is the golem's
     * LGGContainer.
     */
    static LGGContainer open(ServerPlayerEntity p, LGGEntity g) {
        p.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        assertTrue(p.func_190775_a(g, Hand.MAIN_HAND).func_226246_a_());
        return (LGGContainer) p.field_71070_bA;
    }

    @Test
    void upgradePackageTurnsIronGolemIntoLGG() {
        TestHost.server();
        IronGolemEntity iron = EntityType.field_200756_av.func_200721_a(w());
        iron.func_70107_b(1000, 64, 3);
        // Two distinct values, 33 and 44, let the checks below tell which field of the new golem
        // received which.
        iron.func_181013_g(33F);
        iron.func_70034_d(44F);
        iron.func_200203_b(new StringTextComponent("Bob"));
        w().func_217376_c(iron);
        ServerPlayerEntity p = player(1000, Registration.LGG_UPGRADE_PACKAGE.get(), 2);
        assertEquals(ActionResultType.SUCCESS, p.func_190775_a(iron, Hand.MAIN_HAND));
        assertFalse(iron.func_70089_S());
        assertFalse(w().getEntities().anyMatch(e -> e == iron));
        // The replacement is a different entity, found by its exact x 1000 and z 3.
        LGGEntity g = (LGGEntity) w().getEntities().filter(e -> e instanceof LGGEntity && e.func_226277_ct_() == 1000 && e.func_226281_cx_() == 3).findFirst().orElseThrow();
        assertEquals(64, g.func_226278_cu_());
        assertEquals("Bob", g.func_200200_C_().getString());
        assertEquals(33F, g.field_70761_aq);
        assertEquals(44F, g.func_70079_am());
        assertEquals(1, p.func_184586_b(Hand.MAIN_HAND).func_190916_E());
        // on anything else it passes and nothing is used up
        net.minecraft.entity.Entity z = EntityType.field_200725_aD.func_200721_a(w());
        z.func_70107_b(1001, 64, 3);
        w().func_217376_c(z);
        assertEquals(ActionResultType.PASS, p.func_190775_a(z, Hand.MAIN_HAND));
        assertEquals(1, p.func_184586_b(Hand.MAIN_HAND).func_190916_E());
        g.func_70106_y();
        z.func_70106_y();
    }

    @Test
    void emptyHandOpensInventoryWithFilteredSlots() {
        LGGEntity g = golem(1020);
        ServerPlayerEntity p = player(1020, null, 0);
        LGGContainer c = open(p, g);
        // 11 golem slots (0-10), then the player's main inventory at 11-37 and the hotbar at
        // 38-46: 11 + 27 + 9 = 47.
        assertEquals(47, c.field_75151_b.size());
        assertFalse(c.func_75139_a(1).func_75214_a(new ItemStack(Registration.LGG_SWORD_IRON.get())));
        ItemStack chip = new ItemStack(Registration.LGG_AI_CHIP_FOLLOWER.get());
        assertTrue(c.func_75139_a(1).func_75214_a(chip));
        c.func_75139_a(1).func_75215_d(chip);
        assertEquals(chip.func_77973_b(), g.getItem(1).func_77973_b());
        assertEquals(p.func_110124_au(), g.getOwnerUUID());
        for (int s = 8; s <= 10; s++) assertTrue(c.func_75139_a(s).func_75214_a(new ItemStack(Items.field_151042_j)));
        // Slot 0 takes a single death process at most, while a free slot such as 8 takes a full
        // stack of 64 ingots.
        assertEquals(1, c.func_75139_a(0).func_178170_b(new ItemStack(Registration.LGG_DEATH_PROCESS_EXPLODE.get())));
        assertEquals(64, c.func_75139_a(8).func_178170_b(new ItemStack(Items.field_151042_j)));
        assertTrue(c.func_75145_c(p));
        p.func_70107_b(1020, 64, 8.5);
        // 8.5 blocks off in z fails; at 1021 the player is back beside the golem, so the last
        // false comes from the golem being discarded.
        assertFalse(c.func_75145_c(p));
        p.func_70107_b(1021, 64, 0);
        g.func_70106_y();
        assertFalse(c.func_75145_c(p));
        // the host closes a menu on the tick it stops being valid, and the local client's screen with it
        Minecraft.func_71410_x().field_71439_g = p;
        LGGEntity g2 = golem(1024);
        open(p, g2);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof LGGScreen);
        p.func_70107_b(1034, 64, 0);
        TestHost.server().func_71217_p(() -> true);
        assertNull(p.field_71070_bA);
        assertNull(Minecraft.func_71410_x().field_71462_r);
        g2.func_70106_y();
    }

    @Test
    void heavyWeaponSendsSpecialWeaponToPlayer() {
        LGGEntity g = golem(1040);
        ServerPlayerEntity p = player(1040, null, 0);
        LGGContainer c = open(p, g);
        // Filling the player's slot 0 first means the displaced laser has to land in slot 1.
        p.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151045_i));
        c.func_75139_a(3).func_75215_d(new ItemStack(Registration.LGG_LASER.get()));
        ItemStack minigun = new ItemStack(Registration.LGG_MINIGUN.get());
        assertTrue(c.func_75139_a(2).func_75214_a(minigun));
        c.func_75139_a(2).func_75215_d(minigun);
        assertTrue(c.func_75139_a(3).func_75211_c().func_190926_b());
        assertEquals(Registration.LGG_LASER.get(), p.field_71071_by.func_70301_a(1).func_77973_b());
        assertEquals(Registration.LGG_MINIGUN.get(), g.getItem(2).func_77973_b());
        // the heavy weapon in slot 2 blocks slot 3 for anything
        assertFalse(c.func_75139_a(3).func_75214_a(new ItemStack(Registration.LGG_LASER.get())));
        g.func_70106_y();
    }

    @Test
    void shiftClickRouting() {
        LGGEntity g = golem(1060);
        ServerPlayerEntity p = player(1060, null, 0);
        LGGContainer c = open(p, g);
        // player main inventory index 9 is container slot 11; hotbar 0 is slot 38
        p.field_71071_by.func_70299_a(9, new ItemStack(Registration.LGG_DEATH_PROCESS_EXPLODE.get()));
        c.func_82846_b(p, 11);
        assertEquals(Registration.LGG_DEATH_PROCESS_EXPLODE.get(), g.getItem(0).func_77973_b());
        assertTrue(p.field_71071_by.func_70301_a(9).func_190926_b());
        // the chip goes to slot 1 while it is empty; a second chip falls through to the free slots 8-10
        p.field_71071_by.func_70299_a(0, new ItemStack(Registration.LGG_AI_CHIP_FOLLOWER.get()));
        c.func_82846_b(p, 38);
        assertEquals(Registration.LGG_AI_CHIP_FOLLOWER.get(), g.getItem(1).func_77973_b());
        p.field_71071_by.func_70299_a(0, new ItemStack(Registration.LGG_AI_CHIP_FOLLOWER.get()));
        c.func_82846_b(p, 38);
        assertEquals(Registration.LGG_AI_CHIP_FOLLOWER.get(), c.func_75139_a(8).func_75211_c().func_77973_b());
        // a golem slot goes back to the player's inventory, filled from the end
        c.func_82846_b(p, 0);
        assertTrue(g.getItem(0).func_190926_b());
        // Hotbar index 8 is container slot 46, the last one, so the search begins at the
        // container's end.
        assertEquals(Registration.LGG_DEATH_PROCESS_EXPLODE.get(), p.field_71071_by.func_70301_a(8).func_77973_b());
        // ingots fill the free golem slots; what is left moves between hotbar and main inventory
        p.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151042_j, 64));
        c.func_82846_b(p, 11);
        // Slot 8 already holds the second chip, so all 64 ingots go into slot 9, which takes a
        // full stack.
        assertEquals(64, c.func_75139_a(9).func_75211_c().func_190916_E());
        g.func_70106_y();
    }

    @Test
    void ironIngotHealsNameTagPassesTeleporterLinks() {
        LGGEntity g = golem(1080);
        ServerPlayerEntity p = player(1080, Items.field_151042_j, 3);
        g.func_70606_j(80F);
        p.func_190775_a(g, Hand.MAIN_HAND);
        // One ingot brings 80 back to the full 120, and the held stack drops from 3 to 2.
        assertEquals(120F, g.func_110143_aJ());
        assertEquals(2, p.func_184586_b(Hand.MAIN_HAND).func_190916_E());
        g.func_70606_j(80F);
        // With field_75098_d set the same heal uses no ingot, so the stack stays at 3.
        p.field_71075_bZ.field_75098_d = true;
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151042_j, 3));
        p.func_190775_a(g, Hand.MAIN_HAND);
        assertEquals(120F, g.func_110143_aJ());
        assertEquals(3, p.func_184586_b(Hand.MAIN_HAND).func_190916_E());
        p.field_71075_bZ.field_75098_d = false;
        g.func_70606_j(80F);
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151057_cb));
        p.func_190775_a(g, Hand.MAIN_HAND);
        assertEquals(80F, g.func_110143_aJ());
        assertEquals(1, p.func_184586_b(Hand.MAIN_HAND).func_190916_E());
        assertFalse(p.field_71070_bA instanceof LGGContainer);
        ItemStack tp = new ItemStack(Registration.LGG_TELEPORTER.get());
        p.func_184611_a(Hand.MAIN_HAND, tp);
        // Calling the golem's own interaction with the teleporter passes and links nothing; after
        // func_226284_e_(true) the player's interaction succeeds and links.
        assertEquals(ActionResultType.PASS, g.func_184230_a(p, Hand.MAIN_HAND));
        assertNull(g.getTeleporterUUID());
        p.func_226284_e_(true);
        assertTrue(p.func_190775_a(g, Hand.MAIN_HAND).func_226246_a_());
        // Links live in the teleporter stack's tag as a LateGameGolems list of compound tags (type
        // 10), each holding a LateGameGolem UUID.
        ListNBT list = tp.func_77978_p().func_150295_c("LateGameGolems", 10);
        assertEquals(1, list.size());
        assertEquals(g.getTeleporterUUID(), list.func_150305_b(0).func_186857_a("LateGameGolem"));
        // a golem linked before (to another teleporter) joins the list; a golem listed already is not added again
        LGGEntity linked = golem(1084);
        linked.setTeleporterUUID(java.util.UUID.randomUUID());
        p.func_190775_a(linked, Hand.MAIN_HAND);
        p.func_190775_a(g, Hand.MAIN_HAND);
        assertEquals(2, list.size());
        // linked keeps the UUID it had before, and that is what the list stores at index 1.
        assertEquals(linked.getTeleporterUUID(), list.func_150305_b(1).func_186857_a("LateGameGolem"));
        linked.func_70106_y();
        g.func_70106_y();
    }

    @Test
    void screenDrawsStatsIconsAndHoverTexts() {
        LGGEntity g = golem(1100);
        ServerPlayerEntity p = player(1100, null, 0);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = p;
        TestHost.server().func_71217_p(() -> true);
        LGGContainer c = open(p, g);
        LGGScreen s = (LGGScreen) mc.field_71462_r;
        assertSame(c, s.func_212873_a_());
        FontRenderer f = mc.field_71466_p;
        f.drawn.clear();
        mc.bufferSource.buffers.clear();
        s.func_230430_a_(new MatrixStack(), 0, 0, 0F);
        // The 176 by 184 panel is expected centred in a 427 by 240 window: left = 251 / 2 = 125,
        // top = 56 / 2 = 28.
        int left = (427 - 176) / 2, top = (240 - 184) / 2;
        for (String t : List.of("60/60", "0/0", "15/4"))
            assertTrue(f.drawn.stream().anyMatch(d -> d.text().equals(t) && d.x() - left + 6 * t.length() == 154), t);
        assertFalse(g.shouldDisplayName());
        assertFalse(mc.bufferSource.buffers.isEmpty());
        assertTrue(Screen.blits.stream().anyMatch(b -> b.x() == left + 155 && b.y() == top + 31));
        c.func_75139_a(4).func_75215_d(new ItemStack(Registration.LGG_GEM_REGEN.get()));
        Screen.blits.clear();
        s.func_230430_a_(new MatrixStack(), 0, 0, 0F);
        assertTrue(Screen.blits.stream().anyMatch(b -> b.texture().func_110623_a().contains("regeneration") && b.x() == left + 154 && b.y() == top + 14));
        // The stat hovers sit at x left + 158, in rows 13 pixels apart starting from top + 37.
        assertEquals("HP/MAX HP", hover(s, left + 158, top + 37));
        assertEquals("ARMOR/ARMOR TOUGHNESS", hover(s, left + 158, top + 50));
        assertEquals("DAMAGE/KNOCKBACK", hover(s, left + 158, top + 63));
        c.func_75139_a(0).func_75215_d(new ItemStack(Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get()));
        g.setSelfRepairCooldown(1500);
        // 1500 ticks at 20 per second is 75 seconds, shown as 1:15.
        assertEquals("Cooldown: 1:15", hover(s, left + 12, top + 22));
        c.func_75139_a(1).func_75215_d(new ItemStack(Registration.LGG_AI_CHIP_FOLLOWER.get()));
        assertEquals("Current Owner: " + p.func_145748_c_().getString(), hover(s, left + 12, top + 40));
        // Closing clears both the client screen and the player's menu, and the golem's name shows
        // again.
        s.func_231175_as__();
        assertTrue(g.shouldDisplayName());
        assertNull(mc.field_71462_r);
        assertNull(p.field_71070_bA);
        g.func_70106_y();
    }

    /**
     * Renders once with the mouse at x, y and returns the first line of the first tooltip
     * recorded; clearing first keeps tooltips from earlier renders out.
     */
    static String hover(LGGScreen s, int x, int y) {
        s.tooltips.clear();
        s.func_230430_a_(new MatrixStack(), x, y, 0F);
        return s.tooltips.get(0).lines().get(0).getString();
    }
}
