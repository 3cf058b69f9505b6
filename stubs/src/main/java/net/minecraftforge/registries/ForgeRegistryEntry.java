// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistryEntry (host class): the base of registrable
// host objects.
package net.minecraftforge.registries;

/**
 * Empty here; Forge's version keeps the entry's registry name.
 */
public abstract class ForgeRegistryEntry<V> {
}
