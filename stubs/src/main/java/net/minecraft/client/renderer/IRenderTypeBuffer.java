// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.IRenderTypeBuffer (host class): hands out a
// vertex builder per render type. Impl is the buffer source the host renders into: it keeps, per render
// type, a BufferBuilder recording the vertices written, and `items`, the items geo renderers drew at bones
// (bone, stack, transform); nothing is uploaded or drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    class Impl implements IRenderTypeBuffer {
        public final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();
        public final List<ItemAtBone> items = new ArrayList<>();

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            return buffers.computeIfAbsent(type, t -> new BufferBuilder());
        }
    }

    record ItemAtBone(String bone, net.minecraft.item.ItemStack stack, net.minecraft.client.renderer.model.ItemCameraTransforms.TransformType transform) {
    }
}
