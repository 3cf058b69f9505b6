// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.vertex.VertexFormat (host class): just the
// names of its elements; no byte layout.
package net.minecraft.client.renderer.vertex;

import java.util.List;

public class VertexFormat {
    private final List<String> elements;

    public VertexFormat(String... elements) {
        this.elements = List.of(elements);
    }

    @Override
    public String toString() {
        return "format" + elements;
    }
}
