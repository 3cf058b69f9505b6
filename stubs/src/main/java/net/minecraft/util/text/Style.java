// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.Style (host class): an immutable text style holding
// its colour; no fonts, decorations, click or hover events.
package net.minecraft.util.text;

public class Style {
    public static final Style field_240709_b_ = new Style(null);
    private final Color color;

    private Style(Color color) {
        this.color = color;
    }

    Style inherit(Style parent) {
        return color == null ? parent : this;
    }

    public Style func_240712_a_(TextFormatting f) {
        return f.func_211163_e() == null ? this : new Style(Color.func_240744_a_(f));
    }

    @Override
    public String toString() {
        return "Style{ color=" + color + "}";
    }
}
