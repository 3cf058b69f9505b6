// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.StringTextComponent (host class): a literal text.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String func_150261_e() {
        return text;
    }

    @Override
    public String toString() {
        return "TextComponent{text='" + text + "'" + super.toString();
    }
}
