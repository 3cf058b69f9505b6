// Stand-in for Minecraft 1.16.5's net.minecraft.util.RangedInteger (host class): an inclusive int range; no
// random draw (nothing draws from it).
package net.minecraft.util;

public class RangedInteger {
    private final int min, max;

    public RangedInteger(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
