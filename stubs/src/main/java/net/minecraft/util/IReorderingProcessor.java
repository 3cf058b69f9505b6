// Stand-in for Minecraft 1.16.5's net.minecraft.util.IReorderingProcessor (host class): text in display
// order, fed character by character (with its style) to a consumer until it declines.
package net.minecraft.util;

@FunctionalInterface
public interface IReorderingProcessor {
    boolean accept(ICharacterConsumer sink);
}
