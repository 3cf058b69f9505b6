// Stand-in for Minecraft 1.16.5's net.minecraft.world.GameRules (host class): the boolean rules the mod and
// the stand-in read, each on by default; other rule types are left out.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final RuleKey<BooleanValue> field_223599_b = new RuleKey<>("mobGriefing");
    public static final RuleKey<BooleanValue> field_223609_l = new RuleKey<>("showDeathMessages");
    public static final RuleKey<BooleanValue> field_234896_G_ = new RuleKey<>("forgiveDeadPlayers");
    private final Map<RuleKey<BooleanValue>, BooleanValue> rules = new HashMap<>();

    public BooleanValue func_223585_a(RuleKey<BooleanValue> key) {
        return this.rules.computeIfAbsent(key, k -> new BooleanValue());
    }

    public boolean func_223586_b(RuleKey<BooleanValue> key) {
        return this.func_223585_a(key).func_223572_a();
    }

    public static final class RuleKey<T> {
        private final String name;

        RuleKey(String name) {
            this.name = name;
        }

        public String toString() {
            return this.name;
        }
    }

    public static class BooleanValue {
        /**
         * The value is fixed at true, with no setter; in Minecraft the rule can be changed by
         * command.
         */
        private boolean value = true;

        public boolean func_223572_a() {
            return this.value;
        }
    }
}
