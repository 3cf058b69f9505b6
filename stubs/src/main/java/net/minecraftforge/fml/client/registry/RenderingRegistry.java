// Stand-in for Forge 1.16.5's net.minecraftforge.fml.client.registry.RenderingRegistry (host class): keeps the
// entity renderer factories mods register (in `entityRenderers`) and builds them into a renderer manager.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    public static final Map<EntityType<?>, IRenderFactory<?>> entityRenderers = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
        entityRenderers.put(type, factory);
    }

    public static void loadEntityRenderers(EntityRendererManager manager) {
        entityRenderers.forEach((type, factory) -> manager.field_78729_o.put(type, factory.createRenderFor(manager)));
    }
}
