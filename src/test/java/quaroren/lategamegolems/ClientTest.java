/*
 * Client-side checks of how the mod's entities and items are drawn, sound and describe themselves.
 * Each test makes sure the host is running, spawns entities into the client world at its own x
 * position, renders one frame into a fresh buffer and reads back what was recorded: render type,
 * texture and vertex count per buffer, and the item placed on each bone. The static helpers share
 * that pipeline, so changing how frame or types formats output changes every assertion. Each test
 * removes its entities at the end.
 */
package quaroren.lategamegolems;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ITickableSound;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import quaroren.lategamegolems.entities.FlameEntity;
import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.entities.LGGEntityDeactive;
import quaroren.lategamegolems.items.MinigunItem;
import quaroren.lategamegolems.setup.ModSetup;
import quaroren.lategamegolems.setup.Registration;
import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ClientTest {
    /**
     * Every helper goes through here, so the host is started before the client instance is used.
     */
    static Minecraft mc() {
        TestHost.server();
        return Minecraft.func_71410_x();
    }

    /**
     * Places the new entity at (x, 64, 0) in the client world. Tests keep their x values far
     * apart, such as 5000 and 5020, so entities from one test are not near another's.
     */
    static <T extends Entity> T add(EntityType<T> type, double x) {
        World w = mc().field_71441_e;
        T e = type.func_200721_a(w);
        e.func_70107_b(x, 64, 0);
        w.func_217376_c(e);
        return e;
    }

    /**
     * Renders e once at the origin with zero yaw and partial tick into a new buffer, so vertices
     * and items from earlier frames never add to the counts.
     */
    static IRenderTypeBuffer.Impl frame(Entity e) {
        IRenderTypeBuffer.Impl b = new IRenderTypeBuffer.Impl();
        mc().func_175598_ae().func_229084_a_(e, 0, 0, 0, 0, 0F, new MatrixStack(), b, 15728880);
        return b;
    }

    // "name texture-path vertexCount" per render type drawn
    static List<String> types(IRenderTypeBuffer.Impl b) {
        List<String> l = new ArrayList<>();
        // Tests that compare a whole list with assertEquals depend on the order in which the
        // buffer map yields its entries.
        b.buffers.forEach((t, v) -> l.add(t + " " + t.texture().func_110623_a() + " " + v.vertices.size()));
        return l;
    }

    static String items(IRenderTypeBuffer.Impl b) {
        // Yields "bone=itemPath/transform" per drawn item, comma-joined in recorded order, or an
        // empty string when no item is drawn.
        return b.items.stream().map(i -> i.bone() + "=" + i.stack().func_77973_b().getRegistryName().func_110623_a() + "/" + i.transform())
                .collect(Collectors.joining(","));
    }

    /**
     * Largest distance between any two vertices, found by checking every pair. For a box of length
     * L and width w this is the space diagonal sqrt(L² + w² + w²); a buffer with no vertices gives
     * 0.
     */
    static double span(BufferBuilder b) {
        double m = 0;
        for (BufferBuilder.Vertex p : b.vertices)
            for (BufferBuilder.Vertex q : b.vertices)
                m = Math.max(m, Math.sqrt(Math.pow(p.x() - q.x(), 2) + Math.pow(p.y() - q.y(), 2) + Math.pow(p.z() - q.z(), 2)));
        return m;
    }

    static boolean hidden(Entity e, String bone) {
        // Reads the bone's hidden flag from the geo model behind the entity's renderer; the casts
        // throw if the renderer or its model provider is of another kind.
        return ((AnimatedGeoModel<?>) ((IGeoRenderer<?>) mc().func_175598_ae().func_78713_a(e)).getGeoModelProvider()).getBone(bone).isHidden();
    }

    static LGGEntity golem(double x, Item... slots) {
        LGGEntity g = add(Registration.LGG_ENTITY.get(), x);
        // The array index is the inventory slot and null entries are skipped, so golem(x, null,
        // chip, laser) fills only slot 1 with the chip and slot 2 with the laser.
        for (int i = 0; i < slots.length; i++) if (slots[i] != null) g.setItem(new ItemStack(slots[i]), i);
        return g;
    }

    @Test
    void golemDrawsItemsAtBonesBeamLayersAndAttack() {
        TestHost.server();
        Entity zombie = add(EntityType.field_200725_aD, 5010);
        // Slot 1 holds the guard chip, slot 2 the laser, slot 6 the diamond upgrade and slot 7 the
        // iron sword.
        LGGEntity g = golem(5000, null, Registration.LGG_AI_CHIP_GUARD.get(), Registration.LGG_LASER.get(), null, null, null,
                Registration.LGG_UPGRADE_DIAMOND.get(), Registration.LGG_SWORD_IRON.get());
        // 40% of max health, which the crack bands in another test put in the "medium" band.
        g.func_70606_j(g.func_110138_aP() * 0.4F);
        g.setActiveAttackTarget(zombie.func_145782_y());
        IRenderTypeBuffer.Impl b = frame(g);
        // A laser in slot 2 rides the right shoulder with the GROUND transform, and the slot 7
        // sword sits in the left hand.
        assertEquals("right_shoulder=lgg_laser/GROUND,left_hand_slot=lgg_sword_iron/THIRD_PERSON_LEFT_HAND", items(b));
        List<String> t = types(b);
        assertTrue(t.contains("entity_cutout_no_cull textures/entity/lgg_entity.png 0"), t::toString);
        assertTrue(t.contains("eyes textures/entity/lgg_entity_eye_color/lgg_entity_eyes_blue.png 0"), t::toString);
        assertTrue(t.contains("armor_cutout_no_cull textures/entity/armor/lgg_entity_armor_diamond.png 0"), t::toString);
        assertTrue(t.contains("armor_cutout_no_cull textures/entity/armor/lgg_entity_crack/lgg_crack_medium_armor.png 0"), t::toString);
        List<BufferBuilder> beams = b.buffers.entrySet().stream().filter(e -> e.getKey().toString().equals("lategamegolems_laser")
                && e.getKey().texture().func_110623_a().equals("textures/entity/laser.png")).map(e -> e.getValue()).collect(Collectors.toList());
        // Two laser buffers are expected, a core and a slightly longer, wider shell, told apart by
        // their spans below.
        assertEquals(2, beams.size());
        // core: 10 long, 0.24 wide; shell: 10.12 long, 0.48 wide (box diagonals)
        assertEquals(Math.sqrt(100 + 2 * 0.24 * 0.24), span(beams.get(0)), 0.01);
        assertEquals(Math.sqrt(10.12 * 10.12 + 2 * 0.48 * 0.48), span(beams.get(1)), 0.01);
        assertEquals(20, beams.get(0).vertices.size());
        // The test renders one more frame after status byte 4 before reading the "Attack"
        // controller, which must then be on either sword animation.
        g.func_70103_a((byte) 4);
        frame(g);
        AnimationController<?> attack = GeckoLibUtil.getControllerForID(g.getFactory(), g.func_145782_y(), "Attack");
        assertTrue(attack.getCurrentAnimation().animationName.matches("attack\\.sword\\.(swing|thrust)"));
        g.func_70106_y();
        zombie.func_70106_y();
    }

    @Test
    void itemToBoneRules() {
        TestHost.server();
        LGGEntity g = golem(5020, null, null, null, Registration.LGG_MINIGUN.get());
        IRenderTypeBuffer.Impl b = frame(g);
        // A minigun in slot 3 goes on right_upper_body with no transform, hides the right_arm1
        // bone and adds the ammo layer.
        assertEquals("right_upper_body=lgg_minigun/NONE", items(b));
        assertTrue(hidden(g, "right_arm1"));
        assertTrue(types(b).contains("armor_cutout_no_cull textures/entity/lgg_entity_ammo.png 0"), types(b)::toString);
        g.setItem(new ItemStack(Registration.LGG_FLAMER.get()), 2);
        g.setItem(new ItemStack(Registration.LGG_FLAMER.get()), 3);
        b = frame(g);
        // With flamers in both slots 2 and 3 only one item is drawn, in the right hand, and the
        // arm bone is shown again.
        assertEquals("right_hand_slot=lgg_heavy_flamer/THIRD_PERSON_RIGHT_HAND", items(b));
        assertFalse(hidden(g, "right_arm1"));
        g.setItem(ItemStack.field_190927_a, 2);
        g.setItem(new ItemStack(Registration.LGG_LASER.get()), 3);
        // Moved to slot 3 with slot 2 empty, the laser is drawn on the left shoulder instead of
        // the right.
        assertEquals("left_shoulder=lgg_laser/GROUND", items(frame(g)));
        g.func_70106_y();
    }

    @Test
    void crackBandsAndWhenTheBeamIsDrawn() {
        TestHost.server();
        LGGEntity g = golem(5040, null, null, Registration.LGG_LASER.get());
        float max = g.func_110138_aP();
        // Each row is a health fraction and the expected crack texture suffix: none at 1.0 and
        // 0.75, "low" at 0.5, "medium" at 0.4 and 0.25, "high" at 0.1.
        Object[][] bands = {{1F, null}, {0.75F, null}, {0.5F, "low"}, {0.4F, "medium"}, {0.25F, "medium"}, {0.1F, "high"}};
        for (Object[] c : bands) {
            g.func_70606_j(max * (float) c[0]);
            List<String> crack = types(frame(g)).stream().filter(x -> x.contains("crack")).collect(Collectors.toList());
            assertEquals(c[1] == null ? List.of() : List.of("armor_cutout_no_cull textures/entity/lgg_entity_crack/lgg_crack_" + c[1] + ".png 0"), crack, "" + c[0]);
        }
        Entity far = add(EntityType.field_200725_aD, 5047);
        for (int target : new int[] {0, -7, far.func_145782_y()}) { // none, not known on the client, known
            g.setActiveAttackTarget(target);
            long beams = types(frame(g)).stream().filter(x -> x.startsWith("lategamegolems_laser")).count();
            // Only a positive id of a loaded entity gives the two beam buffers; both 0 and -7 give
            // none.
            assertEquals(target > 0 ? 2 : 0, beams, "target " + target);
        }
        g.func_70106_y();
        far.func_70106_y();
    }

    @Test
    void deactivatedGolemFlameBulletPearlAndMinigunItem() {
        Minecraft mc = mc();
        LGGEntityDeactive d = add(Registration.LGG_ENTITY_DEACTIVE.get(), 5060);
        d.setItem(new ItemStack(Registration.LGG_UPGRADE_IRON.get()), 6);
        // A deactivated golem with an iron upgrade in slot 6 yields three layers in this order:
        // base, iron armor, deactivated overlay.
        assertEquals(List.of("entity_cutout_no_cull textures/entity/lgg_entity_deactive.png 0",
                "armor_cutout_no_cull textures/entity/armor/lgg_entity_armor_iron.png 0",
                "armor_cutout_no_cull textures/entity/lgg_entity_deactive_layer.png 0"), types(frame(d)));
        FlameEntity f = add(Registration.LGG_FLAME_ENTITY.get(), 5062);
        f.setTypeVariant(10);
        // With variant 10 the expected side texture is flamesides3; setMagic switches both glow
        // and sides to the magic textures.
        assertEquals(List.of("entity_translucent_cull textures/entity/flameglow.png 4", "rendertype_flamer textures/entity/flamesides3.png 4"), types(frame(f)));
        f.setMagic();
        assertEquals(List.of("entity_translucent_cull textures/entity/magicflameglow.png 4", "rendertype_flamer textures/entity/magicflamesides3.png 4"), types(frame(f)));
        Entity bullet = add(Registration.LGG_BULLET_ENTITY.get(), 5064), pearl = add(Registration.LGG_ENDER_PEARL_ENTITY.get(), 5066);
        assertEquals(List.of("entity_cutout_no_cull textures/entity/laser.png 20"), types(frame(bullet)));
        assertEquals(List.of("entity_cutout_no_cull textures/item/lgg_pearl.png 4"), types(frame(pearl)));
        MinigunItem gun = Registration.LGG_MINIGUN.get();
        ItemStack stack = new ItemStack(gun);
        // An item animation needs an id stored on the stack, and the controller is then looked up
        // by that id and the gun's controller name.
        int id = GeckoLibUtil.guaranteeIDForStack(stack, TestHost.overworld());
        AnimationController<?> c = GeckoLibUtil.getControllerForID(gun.getFactory(), id, gun.controllerName);
        for (int state = 1; state <= 2; state++) {
            gun.onAnimationSync(id, state);
            IRenderTypeBuffer.Impl b = new IRenderTypeBuffer.Impl();
            mc.func_175599_af().func_229110_a_(stack, TransformType.GROUND, 15728880, 0, new MatrixStack(), b);
            // Sync state 1 starts the fire animation and state 2 the spin animation.
            assertEquals(state == 1 ? "misc.lgg_minigun_fire" : "misc.lgg_minigun_spin", c.getCurrentAnimation().animationName);
            assertTrue(types(b).get(0).contains("lgg_minigun"), types(b)::toString);
            // Keeps rendering until the controller stops, bounded at 100 frames so a looping
            // animation cannot hang the test, so the next state starts from a stopped controller.
            for (int i = 0; i < 100 && c.getAnimationState() != AnimationState.Stopped; i++) mc.func_175599_af().func_229110_a_(stack, TransformType.GROUND, 0, 0, new MatrixStack(), b);
        }
        for (Entity e : List.of(d, f, bullet, pearl)) e.func_70106_y();
    }

    @Test
    void golemSoundsFollowFireFlagAndStopOnDeath() {
        Minecraft mc = mc();
        LGGEntity g = golem(5100);
        mc.func_71407_l();
        // Keeps the playing sounds whose func_147649_g value equals 5100, the golem's x; three are
        // expected in this order.
        List<ITickableSound> mine = mc.func_147118_V().playing.stream().filter(x -> x.func_147649_g() == 5100).collect(Collectors.toList());
        assertEquals(List.of("lgg_fire", "lgg_minigun_spin", "minigunshot"), mine.stream().map(x -> x.func_147650_b().func_110623_a()).collect(Collectors.toList()));
        for (boolean on : new boolean[] {true, false}) {
            // Toggling PLAY_FIRE_SOUND and ticking the client makes the first sound report 6 when
            // on and 0 when off.
            g.func_184212_Q().func_187227_b(LGGEntity.PLAY_FIRE_SOUND, on);
            mc.func_71407_l();
            assertEquals(on ? 6F : 0F, mine.get(0).func_147653_e());
        }
        // At zero health, after one client tick, all three sounds must report done and be gone
        // from the playing list.
        g.func_70606_j(0F);
        mc.func_71407_l();
        assertTrue(mine.stream().allMatch(x -> x.func_147667_k() && !mc.func_147118_V().playing.contains(x)));
        g.func_70106_y();
    }

    @Test
    void flamesLeaveShortLivedLightBlocks() {
        Minecraft mc = mc();
        World w = mc.field_71441_e;
        FlameEntity f = add(Registration.LGG_FLAME_ENTITY.get(), 5200);
        BlockPos pos = f.func_233580_cy_();
        for (int tick = 1; tick <= 4; tick++) {
            mc.func_71407_l();
            // The light block shows up at the flame's block position on the fourth client tick and
            // not before.
            assertEquals(tick == 4, w.func_180495_p(pos).func_177230_c() == Registration.LGG_LIGHT.get(), "tick " + tick);
        }
        f.func_70106_y();
        for (int tick = 2; tick <= 7; tick++) {
            mc.func_71407_l();
            // After the flame is removed, the light stays for five more ticks (2 to 6) and is gone
            // on the sixth.
            assertEquals(tick < 7, w.func_180495_p(pos).func_177230_c() == Registration.LGG_LIGHT.get(), "light tick " + tick);
        }
    }

    @Test
    void tooltips() {
        TestHost.server();
        for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys())
            if (key.func_110624_b().equals("lategamegolems")) new ItemStack(ForgeRegistries.ITEMS.getValue(key)).func_82840_a(null, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals(6, new ItemStack(Registration.LGG_LASER.get()).func_82840_a(null, ITooltipFlag.TooltipFlags.NORMAL).size());
        // This golem goes into the host's overworld, not the client world, and is found through
        // its teleporter UUID.
        LGGEntity g = Registration.LGG_ENTITY.get().func_200721_a(TestHost.overworld());
        g.func_70107_b(5300, 64, 0);
        g.func_200203_b(new StringTextComponent("Bob"));
        g.setTeleporterUUID(UUID.randomUUID());
        TestHost.overworld().func_217376_c(g);
        ItemStack tp = new ItemStack(Registration.LGG_TELEPORTER.get());
        CompoundNBT link = new CompoundNBT();
        link.func_186854_a("LateGameGolem", g.getTeleporterUUID());
        ListNBT list = new ListNBT();
        list.add(link);
        // The link list is stored under "LateGameGolems" with one compound per golem holding its
        // UUID under "LateGameGolem"; the tooltip then lists the header and the golem's name
        // indented by two spaces.
        tp.func_196082_o().func_218657_a("LateGameGolems", list);
        List<String> lines = tp.func_82840_a(null, ITooltipFlag.TooltipFlags.NORMAL).stream().map(ITextComponent::getString).collect(Collectors.toList());
        assertTrue(lines.contains("Teleports: ") && lines.contains("  Bob"), lines::toString);
        // The creative tab's icon must be the upgrade package.
        assertEquals(Registration.LGG_UPGRADE_PACKAGE.get(), ModSetup.ITEM_GROUP.func_78016_d().func_77973_b());
        g.func_70106_y();
    }
}
