// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.Goal (host class): one piece of mob AI
// that a GoalSelector starts, ticks and stops; it claims flags so that conflicting goals exclude each other.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean func_75250_a();

    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    public boolean func_220685_C_() {
        return true;
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }

    public void func_220684_a(EnumSet<Flag> set) {
        this.flags.clear();
        this.flags.addAll(set);
    }

    public EnumSet<Flag> func_220685_i() {
        return this.flags;
    }

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET
    }
}
