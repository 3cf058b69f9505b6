/*
 * Registers client-only rendering for the mod: when the client setup event fires, each of five
 * custom entity types is bound to a renderer factory. A separate method binds the golem container
 * type to its screen. The subscription is on the mod event bus and limited to the client
 * distribution, so none of this runs on a dedicated server.
 */
package quaroren.lategamegolems.setup;

import quaroren.lategamegolems.entities.renderer.BulletRenderer;
import quaroren.lategamegolems.entities.renderer.FlameRenderer;
import quaroren.lategamegolems.entities.renderer.LGGDeactiveRenderer;
import quaroren.lategamegolems.entities.renderer.LGGRenderer;
import quaroren.lategamegolems.screen.LGGScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "lategamegolems", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    public static void init(final FMLClientSetupEvent event) {
        ScreenManager.func_216911_a(Registration.LGG_CONTAINER.get(), LGGScreen::new);
    }

    @SubscribeEvent
    public static void registerRenderers(FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(Registration.LGG_ENTITY.get(), LGGRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Registration.LGG_ENTITY_DEACTIVE.get(), LGGDeactiveRenderer::new);
        // The ender pearl entity has no dedicated renderer class; the lambda builds a
        // SpriteRenderer from the render manager and an object taken from the client's Minecraft
        // instance.
        RenderingRegistry.registerEntityRenderingHandler(Registration.LGG_ENDER_PEARL_ENTITY.get(),(renderManager) -> {
            return new SpriteRenderer<>(renderManager, Minecraft.func_71410_x().func_175599_af());
        });
        RenderingRegistry.registerEntityRenderingHandler(Registration.LGG_FLAME_ENTITY.get(),FlameRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(Registration.LGG_BULLET_ENTITY.get(), BulletRenderer::new);

    }
}
