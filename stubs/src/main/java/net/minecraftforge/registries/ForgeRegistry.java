// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry (host class): one registry (id -> entry, in
// registration order) with its entry type. No numeric ids, aliases, snapshots or freezing.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<T> {
    private final ResourceLocation name;
    private final Class<?> type;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(String name, Class<?> type) {
        this.name = new ResourceLocation("minecraft", name);
        this.type = type;
    }

    public void register(ResourceLocation id, T value) {
        if (entries.containsKey(id) || keys.containsKey(value))
            throw new IllegalArgumentException("Duplicate registration " + id + " in " + name);
        entries.put(id, value);
        keys.put(value, id);
    }

    /**
     * An unknown id gives null in this stub, where Forge's registry returns its default entry
     * instead for defaulted registries such as blocks and items (air).
     */
    public T getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }

    public Collection<T> getValues() {
        return entries.values();
    }

    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    public Class<?> getRegistrySuperType() {
        return type;
    }
}
