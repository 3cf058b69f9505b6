// Stand-in for Forge's net.minecraftforge.fml.server.ServerLifecycleHooks (host class): holds the running server
// (null when none runs). Server lifecycle events are left out.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    public static void handleServerAboutToStart(MinecraftServer server) {
        currentServer = server;
    }
}
