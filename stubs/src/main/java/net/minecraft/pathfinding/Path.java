// Stand-in for Minecraft 1.16.5's net.minecraft.pathfinding.Path (host class): a list of points walked in
// order, with the index of the next point to reach.
package net.minecraft.pathfinding;

import java.util.List;
import javax.annotation.Nullable;

public class Path {
    private final List<PathPoint> points;
    private int index;

    public Path(List<PathPoint> points) {
        this.points = points;
    }

    public void func_75875_a() {
        ++this.index;
    }

    public boolean func_75879_b() {
        return this.index >= this.points.size();
    }

    @Nullable
    public PathPoint func_75870_c() {
        return this.points.isEmpty() ? null : this.points.get(this.points.size() - 1);
    }

    public PathPoint func_237225_h_() {
        return this.points.get(this.index);
    }
}
