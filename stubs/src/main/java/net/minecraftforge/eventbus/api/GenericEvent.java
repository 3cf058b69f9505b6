// Stand-in for Forge's net.minecraftforge.eventbus.api.GenericEvent (host class): an event about one type
// (e.g. a registry's entry type); listeners declared with that type argument only get matching events.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
    private final Type type;

    public GenericEvent(Type type) {
        this.type = type;
    }

    public Type getGenericType() {
        return type;
    }
}
