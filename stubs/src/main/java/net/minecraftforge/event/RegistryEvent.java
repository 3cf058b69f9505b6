// Stand-in for Forge's net.minecraftforge.event.RegistryEvent (host class): Register<T> is posted on the mod bus
// once per registry for mods to fill it; it only reaches listeners typed with that registry's entry type.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.registries.ForgeRegistry;

public class RegistryEvent {
    public static class Register<T> extends GenericEvent<T> {
        private final ForgeRegistry<T> registry;

        public Register(ForgeRegistry<T> registry) {
            super(registry.getRegistrySuperType());
            this.registry = registry;
        }

        public ForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
