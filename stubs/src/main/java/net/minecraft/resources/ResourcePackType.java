// Stand-in for Minecraft 1.16.5's net.minecraft.resources.ResourcePackType (host class): the two pack
// kinds with their top folder.
package net.minecraft.resources;

public enum ResourcePackType {
    CLIENT_RESOURCES("assets"),
    SERVER_DATA("data");

    private final String folder;

    ResourcePackType(String folder) {
        this.folder = folder;
    }

    public String func_198956_a() {
        return folder;
    }
}
