// Stand-in for Minecraft 1.16.5's net.minecraft.block.material.Material (host class): a block material, here
// only the named constants the mod uses (no flags such as solid or flammable).
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151573_f = new Material();

    private Material() {
    }
}
