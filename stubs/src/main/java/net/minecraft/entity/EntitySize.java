// Stand-in for Minecraft 1.16.5's net.minecraft.entity.EntitySize (host class): an entity's width and height and
// the box they make around a position (feet at y, centred on x and z).
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;

public class EntitySize {
    public final float field_220315_a;
    public final float field_220316_b;
    public final boolean field_220317_c;

    public EntitySize(float width, float height, boolean fixed) {
        this.field_220315_a = width;
        this.field_220316_b = height;
        this.field_220317_c = fixed;
    }

    public static EntitySize func_220314_b(float width, float height) {
        return new EntitySize(width, height, false);
    }

    public AxisAlignedBB func_242285_a(double x, double y, double z) {
        double w = field_220315_a / 2.0;
        return new AxisAlignedBB(x - w, y, z - w, x + w, y + field_220316_b, z + w);
    }
}
