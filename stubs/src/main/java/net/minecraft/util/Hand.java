// Stand-in for Minecraft 1.16.5's net.minecraft.util.Hand (host enum): which hand holds the used item.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}
