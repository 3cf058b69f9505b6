// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.vertex.DefaultVertexFormats (host class):
// the two formats the mod's render types use.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_227849_i_ = new VertexFormat("position", "color", "uv0", "uv1", "uv2", "normal");
    public static final VertexFormat field_227851_o_ = new VertexFormat("position", "color", "uv0", "uv2");
}
