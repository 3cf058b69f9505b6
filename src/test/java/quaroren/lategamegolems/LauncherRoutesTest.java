/*
 * Drives the launcher's text commands through TestHost.commands and checks only what they print:
 * death chat switched by a client config, the fire sound and laser beam drawn during a fight, the
 * crack texture for a damaged golem, the common config that makes a player's attack anger the
 * golem, and a golem walking to a village point. Each script starts with a join, so $0 is the
 * player and $1, $2 follow the spawns in order. Config keys are set back in finally blocks because
 * the files under run/config outlast each test.
 */
package quaroren.lategamegolems;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.entity.player.ServerPlayerEntity;
import org.junit.jupiter.api.Test;
import quaroren.lategamegolems.entities.LGGEntity;

/** The routes the launcher gives a user: the client's copies of the server's entities, the player's attack, villages. */
public class LauncherRoutesTest {
    static final String CLIENT = "lategamegolems-client.toml", COMMON = "lategamegolems-common.toml";

    @Test
    void clientCopiesDieWithTheirGolemsAndTellThePlayer() {
        // $1 gets the deactivate death process and $2 the explode one, each put in slot 0; 1000
        // damage is far above the 120 health ModLoadTest checks, so both die on their hurt line.
        String[] golemsDie = {"join Dee", "floor 6000 63 0 14",
                "spawn lategamegolems:lgg_entity 6000.5 64 0.5", "give lategamegolems:lgg_death_process_deactivate", "interact $1", "put 0",
                "spawn lategamegolems:lgg_entity 6010.5 64 0.5", "give lategamegolems:lgg_death_process_explode", "interact $2", "put 0",
                "hurt $1 1000", "hurt $2 1000", "tick"};
        TestHost.config(CLIENT, "lgg_entity_death_msg", true);
        try {
            String out = TestHost.commands(golemsDie);
            assertTrue(out.contains("chat to Dee: entity.lategamegolems.lgg_entity Is Deactivated!\ntrue dead\nchat to Dee: death.attack.generic\ntrue dead"), out);
        } finally {
            TestHost.config(CLIENT, "lgg_entity_death_msg", false);
        }
        // The same script with the key off prints no chat at all; $n counts ids in this call's
        // output only, since commands starts a fresh buffer each time.
        assertFalse(TestHost.commands(golemsDie).contains("chat to"));
    }

    @Test
    void clientCopiesFollowTheFightSoundsAndBeam() {
        // The flamer goes in slot 3 of $1 and the laser in slot 2 of $2, with zombies 6 and 10
        // blocks east of them, inside the radius 12 and 14 floors.
        List<String> script = new ArrayList<>(List.of("join Fay", "floor 6100 63 0 12", "floor 6200 63 0 14",
                "spawn lategamegolems:lgg_entity 6100.5 64 0.5", "give lategamegolems:lgg_flamer", "interact $1", "put 3",
                "spawn lategamegolems:lgg_entity 6200.5 64 0.5", "give lategamegolems:lgg_laser", "interact $2", "put 2",
                "spawn minecraft:zombie 6106.5 64 0.5", "spawn minecraft:zombie 6210.5 64 0.5", "tick"));
        for (int i = 0; i < 30; i++) script.addAll(List.of("tick", "render $1", "render $2"));
        script.addAll(List.of("tick 60", "render $1", "render $2", "entities"));
        String out = TestHost.commands(script.toArray(String[]::new));
        // Only spawn lines match, not Fay's join, so ids holds golem $1, golem $2 and the two
        // zombies, in that order.
        Matcher id = Pattern.compile("spawned (\\d+)").matcher(out);
        List<String> ids = new ArrayList<>();
        while (id.find()) ids.add(id.group(1));
        // The split is at the last line naming golem $1, which the closing commands print, so
        // after holds only output from after the 60-tick wait and fight holds everything before
        // it.
        String fight = out.substring(0, out.lastIndexOf(ids.get(0) + " lategamegolems:lgg_entity\n")), after = out.substring(fight.length());
        assertTrue(fight.contains("sound lategamegolems:lgg_fire volume 6.0"), fight);
        assertTrue(fight.contains("lategamegolems_laser lategamegolems:textures/entity/laser.png vertices 20"), fight);
        assertTrue(after.contains(ids.get(0) + " lategamegolems:lgg_entity\n") && after.contains("item lategamegolems:lgg_flamer at right_hand_slot"), after);
        assertTrue(after.contains(ids.get(1) + " lategamegolems:lgg_entity\n") && after.contains("item lategamegolems:lgg_laser at right_shoulder"), after);
        assertFalse(after.contains("lategamegolems_laser") || after.contains("lgg_fire volume 6.0"), after);
        assertFalse(after.contains(ids.get(2) + " minecraft:zombie") || after.contains(ids.get(3) + " minecraft:zombie"), "zombies are dead");
        String crack = TestHost.commands("join Gil", "floor 6160 63 0 6", "spawn lategamegolems:lgg_entity 6160.5 64 0.5", "hurt $1 70",
                "give lategamegolems:lgg_upgrade_iron", "interact $1", "put 6", "tick", "stats $1", "render $1");
        Matcher health = Pattern.compile("health (\\S+)/(\\S+)").matcher(crack);
        assertTrue(health.find(), crack);
        // The band is derived from the health that stats prints, so the check holds whatever the
        // 70 damage and the upgrade leave: a printed a/b gives byFraction(a / b).
        String band = LGGEntity.Crackiness.byFraction(Float.parseFloat(health.group(1)) / Float.parseFloat(health.group(2))).name();
        assertTrue(crack.contains("lgg_crack_" + band.toLowerCase() + "_armor.png"), band + "\n" + crack);
    }

    @Test
    void attackAngersTheGolemAtThePlayerOnlyWithTheConfig() {
        TestHost.config(COMMON, "lgg_entity_angry_at_player", true);
        try {
            String out = TestHost.commands("join Ann", "floor 6300 63 0 6", "move $0 6300.5 64 0.5", "spawn lategamegolems:lgg_entity 6302 64 0.5",
                    "tick 5", "attack $1", "tick", "interact $1", "tick 40");
            assertTrue(out.contains("PASS") && !out.contains("menu "), out);
            // Ann is found among the server's players by name, since commands returns only printed
            // text.
            ServerPlayerEntity ann = TestHost.server().func_184103_al().func_181057_v().stream()
                    .filter(p -> p.func_200200_C_().getString().equals("Ann")).findFirst().get();
            // 20 is a player's full health, so anything less means the golem struck back.
            assertTrue(ann.func_110143_aJ() < 20F, "struck: " + ann.func_110143_aJ());
        } finally {
            TestHost.config(COMMON, "lgg_entity_angry_at_player", false);
        }
        String out = TestHost.commands("join Ben", "floor 6320 63 0 6", "move $0 6320.5 64 0.5", "spawn lategamegolems:lgg_entity 6322 64 0.5",
                "tick 5", "attack $1", "tick", "interact $1");
        assertTrue(out.contains("menu lategamegolems:lgg_menu"), out);
    }

    @Test
    void golemWalksToAVillagePointAndStaysThere() {
        String out = TestHost.commands("join Vic", "floor 6440 63 0 50", "spawn lategamegolems:lgg_entity 6400.5 64 0.5", "village 6460 64 0",
                "tick 300", "entities", "tick 1200", "entities", "tick 500", "entities");
        Matcher id = Pattern.compile("spawned (\\d+)").matcher(out);
        assertTrue(id.find());
        // The groups take x and z from golem $1's line in each listing, and distance is measured
        // flat from x 6460, z 0.
        Matcher at = Pattern.compile("\n" + id.group(1) + " lategamegolems:lgg_entity minecraft:overworld (\\S+) \\S+ (\\S+)").matcher(out);
        List<Double> distance = new ArrayList<>();
        while (at.find()) distance.add(Math.hypot(Double.parseDouble(at.group(1)) - 6460, Double.parseDouble(at.group(2))));
        assertEquals(3, distance.size(), out);
        // The golem starts hypot(59.5, 0.5), about 59.502, from the point, so anything below 59.5
        // after 300 ticks means it walked toward it.
        assertTrue(distance.get(0) < 59.5, "walks toward it: " + distance);
        // inside the village: within one section (16 blocks) of the village point's section
        assertTrue(distance.get(1) < 48 && distance.get(2) < 48, "stays: " + distance);
    }
}
