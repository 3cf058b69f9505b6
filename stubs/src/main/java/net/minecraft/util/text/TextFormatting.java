// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.TextFormatting (host class): the colours the mod
// uses, each with its formatting code and RGB value.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_BLUE('1', 0x0000AA), DARK_GREEN('2', 0x00AA00), DARK_AQUA('3', 0x00AAAA), GOLD('6', 0xFFAA00),
    GRAY('7', 0xAAAAAA), BLUE('9', 0x5555FF), GREEN('a', 0x55FF55), AQUA('b', 0x55FFFF), RED('c', 0xFF5555),
    LIGHT_PURPLE('d', 0xFF55FF), YELLOW('e', 0xFFFF55), WHITE('f', 0xFFFFFF);

    private final char code;
    private final Integer color;

    TextFormatting(char code, Integer color) {
        this.code = code;
        this.color = color;
    }

    public Integer func_211163_e() {
        return color;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
