// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.ITextComponent (host class): a styled text with
// siblings. Its string is its own text then its siblings'; its visual order feeds that string char by char
// with each part's style (colourless parts take their parent's). toString is a debug form, as in the game.
package net.minecraft.util.text;

import java.util.List;
import net.minecraft.util.ICharacterConsumer;
import net.minecraft.util.IReorderingProcessor;

public interface ITextComponent {
    Style func_150256_b();

    String func_150261_e();

    List<ITextComponent> func_150253_a();

    default String getString() {
        StringBuilder b = new StringBuilder(func_150261_e());
        for (ITextComponent s : func_150253_a()) b.append(s.getString());
        return b.toString();
    }

    default IReorderingProcessor func_241878_f() {
        return sink -> feed(this, Style.field_240709_b_, sink);
    }

    private static boolean feed(ITextComponent c, Style parent, ICharacterConsumer sink) {
        Style st = c.func_150256_b().inherit(parent);
        String s = c.func_150261_e();
        for (int i = 0; i < s.length(); i++)
            if (!sink.accept(i, st, s.charAt(i))) return false;
        for (ITextComponent sib : c.func_150253_a())
            if (!feed(sib, st, sink)) return false;
        return true;
    }
}
