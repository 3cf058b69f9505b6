// Stand-in for Minecraft 1.16.5's net.minecraft.client.Minecraft (host class): the client singleton holding
// the local player and world (set by the launcher), the open screen (a 427x240 scaled window; the screen it
// replaces is told of its removal), the font, texture manager, item renderer, sound handler, entity renderer
// manager, and `bufferSource`, the buffer source GUI entity previews draw into; the client tick (func_71407_l:
// the client world's entities and tile entities, then the sound handler). No window, game loop or options.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
    private static Minecraft instance;
    public PlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public Screen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final IRenderTypeBuffer.Impl bufferSource = new IRenderTypeBuffer.Impl();
    private final TextureManager textureManager = new TextureManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final SoundHandler soundHandler = new SoundHandler();
    private final EntityRendererManager renderManager = new EntityRendererManager();

    public static Minecraft func_71410_x() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    public void func_71407_l() {
        if (field_71441_e != null) {
            field_71441_e.func_72835_b(() -> true);
        }
        soundHandler.func_215289_a(false);
    }

    /**
     * A null screen only clears here, unlike Minecraft, which opens the title screen when no world
     * is loaded.
     */
    public void func_147108_a(Screen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_231164_f_();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.func_231158_b_(this, 427, 240);
        }
    }
}
