// Stand-in for Minecraft 1.16.5's com.mojang.blaze3d.vertex.IVertexBuilder (host class): the chained
// vertex writer (position, colour, uv, overlay, light, normal); colour/light/matrix forms unpack into the
// basic calls. No byte buffers.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.math.vector.Vector4f;

public interface IVertexBuilder {
    IVertexBuilder func_225582_a_(double x, double y, double z);

    IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha);

    IVertexBuilder func_225583_a_(float u, float v);

    IVertexBuilder func_225585_a_(int u, int v);

    IVertexBuilder func_225587_b_(int u, int v);

    IVertexBuilder func_225584_a_(float x, float y, float z);

    void func_181675_d();

    default IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
        return func_225586_a_((int) (red * 255F), (int) (green * 255F), (int) (blue * 255F), (int) (alpha * 255F));
    }

    default IVertexBuilder func_227891_b_(int packedOverlay) {
        return func_225585_a_(packedOverlay & 0xFFFF, packedOverlay >> 16 & 0xFFFF);
    }

    default IVertexBuilder func_227886_a_(int packedLight) {
        return func_225587_b_(packedLight & 0xFFFF, packedLight >> 16 & 0xFFFF);
    }

    default IVertexBuilder func_227888_a_(Matrix4f pose, float x, float y, float z) {
        Vector4f v = new Vector4f(x, y, z, 1F);
        v.func_229372_a_(pose);
        return func_225582_a_(v.func_195910_a(), v.func_195913_b(), v.func_195914_c());
    }

    default IVertexBuilder func_227887_a_(Matrix3f normal, float x, float y, float z) {
        Vector3f v = new Vector3f(x, y, z);
        v.func_229188_a_(normal);
        return func_225584_a_(v.func_195899_a(), v.func_195900_b(), v.func_195902_c());
    }
}
