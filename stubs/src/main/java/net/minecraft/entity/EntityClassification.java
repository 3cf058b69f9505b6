// Stand-in for Minecraft 1.16.5's net.minecraft.entity.EntityClassification (host enum): the spawn group of an
// entity type. Spawn caps are left out.
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER, CREATURE, MISC
}
