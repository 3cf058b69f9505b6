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
    protected double field_75455_b;
    protected double field_75456_c;
    protected double field_75453_d;
    protected final double field_75454_e;
    protected int field_179481_f;

    public RandomWalkingGoal(CreatureEntity creature, double speed, int executionChance, boolean checkNoActionTime) {
        this.field_75457_a = creature;
        this.field_75454_e = speed;
        this.field_179481_f = executionChance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a() {
        if (this.field_75457_a.func_70681_au().nextInt(this.field_179481_f) != 0) {
            return false;
        }
        Vector3d v = this.func_190864_f();
        if (v == null) {
            return false;
        }
        this.field_75455_b = v.field_72450_a;
        this.field_75456_c = v.field_72448_b;
        this.field_75453_d = v.field_72449_c;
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
        this.field_75457_a.func_70661_as().func_75492_a(this.field_75455_b, this.field_75456_c, this.field_75453_d, this.field_75454_e);
    }

    public void func_75251_c() {
        this.field_75457_a.func_70661_as().func_75499_g();
    }
}
