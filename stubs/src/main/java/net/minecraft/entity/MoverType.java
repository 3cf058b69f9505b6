// Stand-in for Minecraft 1.16.5's net.minecraft.entity.MoverType (host enum): what moves an entity (only
// self-movement here).
package net.minecraft.entity;

public enum MoverType {
    SELF
}
