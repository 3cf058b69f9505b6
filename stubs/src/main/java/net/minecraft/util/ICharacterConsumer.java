// Stand-in for Minecraft 1.16.5's net.minecraft.util.ICharacterConsumer (host class): takes one character of
// styled text at its index; returning false stops the feed.
package net.minecraft.util;

import net.minecraft.util.text.Style;

@FunctionalInterface
public interface ICharacterConsumer {
    boolean accept(int index, Style style, int codePoint);
}
