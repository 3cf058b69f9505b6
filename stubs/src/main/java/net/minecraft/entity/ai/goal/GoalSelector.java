// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.GoalSelector (host class): runs a mob's goals
// by priority; each tick it stops goals that cannot continue, starts usable goals whose flags are free or
// held by a preemptible goal of worse priority, then ticks the running ones. No disabled flags, no profiler.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class GoalSelector {
    public final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();
    private final Map<Goal.Flag, PrioritizedGoal> owners = new EnumMap<>(Goal.Flag.class);

    public void func_75776_a(int priority, Goal goal) {
        if (this.field_220892_d.stream().noneMatch(g -> g.func_220772_j() == goal)) {
            this.field_220892_d.add(new PrioritizedGoal(priority, goal));
        }
    }

    public void func_85156_a(Goal goal) {
        this.field_220892_d.removeIf(g -> {
            if (g.func_220772_j() != goal) {
                return false;
            }
            g.func_75251_c();
            return true;
        });
    }

    public void func_75774_a() {
        for (PrioritizedGoal g : new ArrayList<>(this.field_220892_d)) {
            if (g.func_220773_g() && !g.func_220772_j().func_75253_b()) {
                g.func_75251_c();
            }
        }
        this.owners.values().removeIf(g -> !g.func_220773_g() || !this.field_220892_d.contains(g));
        for (PrioritizedGoal g : new ArrayList<>(this.field_220892_d)) {
            if (g.func_220773_g() || !this.field_220892_d.contains(g)
                    || !g.func_220772_j().func_220685_i().stream().allMatch(f -> {
                        PrioritizedGoal o = this.owners.get(f);
                        return o == null || !o.func_220773_g() || o.func_220771_a(g);
                    })
                    || !g.func_220772_j().func_75250_a()) {
                continue;
            }
            for (Goal.Flag f : g.func_220772_j().func_220685_i()) {
                PrioritizedGoal o = this.owners.put(f, g);
                if (o != null) {
                    o.func_75251_c();
                }
            }
            g.func_75249_e();
        }
        for (PrioritizedGoal g : new ArrayList<>(this.field_220892_d)) {
            if (g.func_220773_g()) {
                g.func_220772_j().func_75246_d();
            }
        }
    }
}
