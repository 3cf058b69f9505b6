// Stand-in for Minecraft 1.16.5's net.minecraft.util.ResourceLocation (host class): a namespaced id
// "namespace:path" (namespace "minecraft" when none is given), compared by value; no character validation.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace, path;

    /**
     * Any string is accepted here; the game throws ResourceLocationException for characters
     * outside its allowed set.
     */
    public ResourceLocation(String id) {
        int i = id.indexOf(':');
        namespace = i > 0 ? id.substring(0, i) : "minecraft";
        path = i >= 0 ? id.substring(i + 1) : id;
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String func_110624_b() {
        return namespace;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
