// Stand-in for Minecraft 1.16.5's net.minecraft.entity.Pose (host enum): an entity's body pose (the ones the
// stand-in sets).
package net.minecraft.entity;

public enum Pose {
    STANDING, CROUCHING, DYING
}
