// Stand-in for Minecraft 1.16.5's net.minecraft.network.datasync.EntityDataManager (host class): an entity's synced
// values by key. Keys are numbered per class, following on from the superclass's keys; a value must be defined
// before use, and a change tells the entity (func_184206_a). Client and server share one process, so nothing is
// sent: readers see the value set, and a client copy's manager takes the values that differ from its server entity's.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();
    private final Map<Integer, DataParameter<?>> keys = new HashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Integer last = NEXT_ID.get(c);
            if (last != null) {
                id = last + 1;
                break;
            }
        }
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        NEXT_ID.put(clazz, id);
        return serializer.func_187161_a(id);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key.func_187155_a()))
            throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        values.put(key.func_187155_a(), value);
        keys.put(key.func_187155_a(), key);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key.func_187155_a()))
            throw new NullPointerException("Unknown data key " + key.func_187155_a() + " for " + entity);
        return (T) values.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!Objects.equals(value, func_187225_a(key))) {
            values.put(key.func_187155_a(), value);
            entity.func_184206_a(key);
        }
    }

    public void follow(EntityDataManager server) {
        server.values.forEach((id, value) -> {
            if (!Objects.equals(value, values.get(id))) {
                // The server's object itself is stored, so a mutable value such as an item stack
                // is shared; in the game the client decodes its own copy.
                values.put(id, value);
                entity.func_184206_a(keys.get(id));
            }
        });
    }
}
