// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.BufferBuilder (host class): instead of
// filling a byte buffer it records each finished vertex (position, ARGB colour, uv, packed overlay and
// light, normal) in a list.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements IVertexBuilder {
    public final List<Vertex> vertices = new ArrayList<>();
    private float x, y, z, u, v, nx, ny, nz;
    private int color = -1, overlay, light;

    @Override
    public IVertexBuilder func_225582_a_(double x, double y, double z) {
        this.x = (float) x;
        this.y = (float) y;
        this.z = (float) z;
        return this;
    }

    @Override
    public IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha) {
        color = alpha << 24 | red << 16 | green << 8 | blue;
        return this;
    }

    @Override
    public IVertexBuilder func_225583_a_(float u, float v) {
        this.u = u;
        this.v = v;
        return this;
    }

    @Override
    public IVertexBuilder func_225585_a_(int u, int v) {
        overlay = u | v << 16;
        return this;
    }

    @Override
    public IVertexBuilder func_225587_b_(int u, int v) {
        light = u | v << 16;
        return this;
    }

    @Override
    public IVertexBuilder func_225584_a_(float x, float y, float z) {
        nx = x;
        ny = y;
        nz = z;
        return this;
    }

    @Override
    public void func_181675_d() {
        // No begin call or vertex format is needed here, unlike Minecraft; any element not set
        // again keeps the previous vertex's value.
        vertices.add(new Vertex(x, y, z, color, u, v, overlay, light, nx, ny, nz));
    }

    public record Vertex(float x, float y, float z, int color, float u, float v, int overlay, int light,
            float nx, float ny, float nz) {
    }
}
