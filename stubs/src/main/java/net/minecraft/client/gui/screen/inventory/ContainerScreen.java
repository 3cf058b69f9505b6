// Stand-in for Minecraft 1.16.5's net.minecraft.client.gui.screen.inventory.ContainerScreen (host class): a
// screen over a container, centred by its image size; render draws the background, finds the slot under the
// mouse and draws the labels relative to the panel; the hover tooltip shows that slot's item tooltip; closing
// also closes the player's menu.
// Slot items, the carried stack and clicks are left out.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
    private static final ITextComponent INVENTORY = new TranslationTextComponent("container.inventory");
    protected final T field_147002_h;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_238742_p_ = 8, field_238743_q_ = 6, field_238744_r_ = 8, field_238745_s_;
    protected int field_147003_i, field_147009_r;
    protected Slot field_147006_u;

    public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
        super(title);
        this.field_147002_h = container;
        this.field_238745_s_ = field_147000_g - 94;
    }

    @Override
    protected void func_231160_c_() {
        field_147003_i = (field_230708_k_ - field_146999_f) / 2;
        field_147009_r = (field_230709_l_ - field_147000_g) / 2;
    }

    public T func_212873_a_() {
        return field_147002_h;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(field_147003_i, field_147009_r, 0D);
        field_147006_u = null;
        int x = mouseX - field_147003_i, y = mouseY - field_147009_r;
        for (Slot slot : field_147002_h.field_75151_b) {
            // Slots are not checked for being enabled here, unlike Minecraft, and no slot
            // contents, hover highlight or carried stack are drawn.
            if (x >= slot.field_75223_e - 1 && x < slot.field_75223_e + 17 && y >= slot.field_75221_f - 1 && y < slot.field_75221_f + 17) {
                field_147006_u = slot;
            }
        }
        func_230451_b_(matrixStack, mouseX, mouseY);
        matrixStack.func_227865_b_();
    }

    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        field_230712_o_.func_243248_b_(matrixStack, field_230704_d_, field_238742_p_, field_238743_q_, 4210752);
        field_230712_o_.func_243248_b_(matrixStack, INVENTORY, field_238744_r_, field_238745_s_, 4210752);
    }

    @Override
    public void func_231175_as__() {
        if (field_230706_i_.field_71439_g != null && field_230706_i_.field_71439_g.field_71070_bA == field_147002_h) field_230706_i_.field_71439_g.field_71070_bA = null;
        super.func_231175_as__();
    }

    protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
        // The carried stack is not checked here, whereas Minecraft shows this tooltip only while
        // the mouse carries nothing.
        if (field_147006_u != null && field_147006_u.func_75216_d()) {
            func_230457_a_(matrixStack, field_147006_u.func_75211_c(), mouseX, mouseY);
        }
    }
}
