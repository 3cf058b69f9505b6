// Stand-in for Minecraft 1.16.5's net.minecraft.client.gui.screen.Screen (host class): a screen with its
// title, size, Minecraft and font; tooltips it draws are recorded in `tooltips` (lines and mouse position).
// No widgets, input handling or background dimming.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
    public final List<Tooltip> tooltips = new ArrayList<>();
    protected final ITextComponent field_230704_d_;
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_;
    public int field_230708_k_;
    public int field_230709_l_;

    protected Screen(ITextComponent title) {
        this.field_230704_d_ = title;
    }

    public final void func_231158_b_(Minecraft minecraft, int width, int height) {
        field_230706_i_ = minecraft;
        field_230712_o_ = minecraft.field_71466_p;
        field_230708_k_ = width;
        field_230709_l_ = height;
        func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    /**
     * Empty here, whereas Minecraft draws a dimming gradient in a world and a dirt backdrop
     * otherwise.
     */
    public void func_230446_a_(MatrixStack matrixStack) {
    }

    public void func_238652_a_(MatrixStack matrixStack, ITextComponent text, int mouseX, int mouseY) {
        tooltips.add(new Tooltip(List.of(text), mouseX, mouseY));
    }

    protected void func_230457_a_(MatrixStack matrixStack, ItemStack stack, int mouseX, int mouseY) {
        // The flag is always normal here, whereas Minecraft uses the advanced flag when advanced
        // tooltips are switched on.
        tooltips.add(new Tooltip(stack.func_82840_a(field_230706_i_.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL), mouseX, mouseY));
    }

    public void func_231175_as__() {
        field_230706_i_.func_147108_a(null);
    }

    public void func_231164_f_() {
    }

    public record Tooltip(List<ITextComponent> lines, int x, int y) {
    }
}
