// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.goal.RandomWalkingGoal (host class): about once
// per executionChance checks walks the creature to a random nearby spot (func_190864_f) until it arrives.
// The idle-time check is left out.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    private double x;
    private double y;
    private double z;
    private final double speed;
    private final int executionChance;

    /**
     * checkNoActionTime is ignored here. In vanilla, when it is true, the goal will not start once
     * the creature has been idle for 100 ticks or more.
     */
    public RandomWalkingGoal(CreatureEntity creature, double speed, int executionChance, boolean checkNoActionTime) {
        this.field_75457_a = creature;
        this.speed = speed;
        this.executionChance = executionChance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a() {
        if (this.field_75457_a.func_70681_au().nextInt(this.executionChance) != 0) {
            return false;
        }
        Vector3d v = this.func_190864_f();
        if (v == null) {
            return false;
        }
        this.x = v.field_72450_a;
        this.y = v.field_72448_b;
        this.z = v.field_72449_c;
        return true;
    }

    @Nullable
    protected Vector3d func_190864_f() {
        return RandomPositionGenerator.func_75463_a(this.field_75457_a, 10, 7);
    }

    public boolean func_75253_b() {
        return !this.field_75457_a.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        this.field_75457_a.func_70661_as().func_75492_a(this.x, this.y, this.z, this.speed);
    }

    public void func_75251_c() {
        this.field_75457_a.func_70661_as().func_75499_g();
    }
}
