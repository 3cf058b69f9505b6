// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.Color (host class): a text colour as an RGB value.
package net.minecraft.util.text;

public final class Color {
    private final int value;

    private Color(int value) {
        this.value = value;
    }

    public static Color func_240744_a_(TextFormatting f) {
        return new Color(f.func_211163_e());
    }

    /**
     * Prints the hex code (#FF5555), unlike the game, which prints a formatting colour's name,
     * such as red.
     */
    @Override
    public String toString() {
        return String.format("#%06X", value);
    }
}
