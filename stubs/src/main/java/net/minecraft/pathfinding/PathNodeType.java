// Stand-in for Minecraft 1.16.5's net.minecraft.pathfinding.PathNodeType (host enum): kinds of path nodes with
// their default cost (negative: never walked); only the kinds the stand-in tells apart.
package net.minecraft.pathfinding;

public enum PathNodeType {
    BLOCKED(-1.0F), OPEN(0.0F), WALKABLE(0.0F), WATER(8.0F);

    private final float priority;

    PathNodeType(float priority) {
        this.priority = priority;
    }

    public float func_186289_a() {
        return this.priority;
    }
}
