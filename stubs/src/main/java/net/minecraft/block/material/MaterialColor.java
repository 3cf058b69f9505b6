// Stand-in for Minecraft 1.16.5's net.minecraft.block.material.MaterialColor (host class): a map colour,
// here only the named constant the mod uses (colour values are left out).
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151668_h = new MaterialColor();

    private MaterialColor() {
    }
}
