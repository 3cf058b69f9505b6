// Stand-in for Minecraft 1.16.5's net.minecraft.client.gui.ScreenManager (host class): the screen factory per
// container type (in `FACTORIES`); `open` builds the screen for a container the server handed over and
// shows it (the packet and window id are left out).
package net.minecraft.client.gui;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    public static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new LinkedHashMap<>();

    public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        // A repeated type replaces its factory here, unlike Minecraft, which throws.
        FACTORIES.put(type, factory);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Container> Screen open(ContainerType<T> type, T container, PlayerInventory inventory, ITextComponent title) {
        Screen screen = ((IScreenFactory<T, ?>) FACTORIES.get(type)).create(container, inventory, title);
        Minecraft.func_71410_x().func_147108_a(screen);
        return screen;
    }

    @FunctionalInterface
    public interface IScreenFactory<T extends Container, U extends Screen> {
        U create(T container, PlayerInventory inventory, ITextComponent title);
    }
}
