// Stand-in for Minecraft 1.16.5's net.minecraft.client.gui.FontRenderer (host class): every character is 6 px
// wide; drawing records the string (position under the pose, colour, shadow) in `drawn`. No glyphs, styles
// or bidi.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.math.vector.Vector4f;
import net.minecraft.util.text.ITextComponent;

public class FontRenderer {
    public final List<Drawn> drawn = new ArrayList<>();

    private static String text(IReorderingProcessor text) {
        StringBuilder b = new StringBuilder();
        text.accept((index, style, codePoint) -> {
            b.appendCodePoint(codePoint);
            return true;
        });
        return b.toString();
    }

    public int func_243245_a(IReorderingProcessor text) {
        String s = text(text);
        // Each code point counts 6 px here, unlike Minecraft, which sums the glyph advances from
        // the font.
        return 6 * s.codePointCount(0, s.length());
    }

    private int draw(MatrixStack matrixStack, IReorderingProcessor text, float x, float y, int color, boolean shadow) {
        Vector4f p = AbstractGui.at(matrixStack, x, y);
        // The colour is kept as passed, whereas Minecraft adds full alpha when the top alpha bits
        // are zero.
        drawn.add(new Drawn(text(text), p.func_195910_a(), p.func_195913_b(), color, shadow));
        return (int) x + func_243245_a(text) + (shadow ? 1 : 0);
    }

    public int func_238422_b_(MatrixStack matrixStack, IReorderingProcessor text, float x, float y, int color) {
        return draw(matrixStack, text, x, y, color, false);
    }

    public int func_238407_a_(MatrixStack matrixStack, IReorderingProcessor text, float x, float y, int color) {
        return draw(matrixStack, text, x, y, color, true);
    }

    public int func_243248_b_(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
        return draw(matrixStack, text.func_241878_f(), x, y, color, false);
    }

    public record Drawn(String text, float x, float y, int color, boolean shadow) {
    }
}
