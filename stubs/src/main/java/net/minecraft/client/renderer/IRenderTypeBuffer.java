// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.IRenderTypeBuffer (host class): hands out a
// vertex builder per render type. Impl is the buffer source the host renders into: it keeps, per render
// type, a BufferBuilder recording the vertices written; nothing is uploaded or drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.LinkedHashMap;
import java.util.Map;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    class Impl implements IRenderTypeBuffer {
        public final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            return buffers.computeIfAbsent(type, t -> new BufferBuilder());
        }
    }
}
