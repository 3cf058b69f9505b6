// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.PrioritizedGoal (host class): a goal held
// by a GoalSelector with its priority and running state. Unlike the host it does not extend Goal.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal {
    private final int priority;
    private final Goal goal;
    private boolean running;

    public PrioritizedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public int func_75190_h() {
        return this.priority;
    }

    public Goal func_220772_j() {
        return this.goal;
    }

    public boolean func_220773_g() {
        return this.running;
    }

    public boolean func_220771_a(PrioritizedGoal other) {
        return this.goal.func_220685_C_() && other.priority < this.priority;
    }

    public void func_75249_e() {
        if (!this.running) {
            this.running = true;
            this.goal.func_75249_e();
        }
    }

    public void func_75251_c() {
        if (this.running) {
            this.running = false;
            this.goal.func_75251_c();
        }
    }
}
