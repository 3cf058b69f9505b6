// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.TextComponent (host class): the base holding a
// component's style and siblings.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    private final List<ITextComponent> siblings = new ArrayList<>();
    private Style style = Style.field_240709_b_;

    @Override
    public Style func_150256_b() {
        return style;
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return siblings;
    }

    @Override
    public IFormattableTextComponent func_230530_a_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String toString() {
        // Only a tail that subclasses append; the game's base prints a whole BaseComponent{...}
        // string.
        return ", siblings=" + siblings + ", style=" + style + "}";
    }
}
