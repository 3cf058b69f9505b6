// Stand-in for Forge's net.minecraftforge.eventbus.EventBus (host class): a plain synchronous bus. Listeners run
// by priority (then in registration order); a listener typed with a generic event's argument only gets events
// of that type. No canceling, no ASM, no phases.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, Class<?> type, Type filter, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        // Forge takes a class target's public static methods, inherited ones too, through
        // getMethods(); this stub takes its declared methods of any access and none inherited, so
        // a private static listener runs here but not under Forge.
        for (Method m : isClass ? cls.getDeclaredMethods() : cls.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Bad @SubscribeEvent method " + m);
            Type param = m.getGenericParameterTypes()[0], filter = null;
            if (param instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0])) {
                Type arg = p.getActualTypeArguments()[0];
                filter = arg instanceof ParameterizedType pa ? pa.getRawType() : arg instanceof Class ? arg : null;
            }
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            add(new Listener(sub.priority(), m.getParameterTypes()[0], filter, e -> {
                try {
                    m.invoke(receiver, e);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            }));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(priority, eventType, null, e -> consumer.accept((T) e)));
    }

    private void add(Listener l) {
        listeners.add(l);
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    public void post(Event event) {
        for (Listener l : List.copyOf(listeners)) {
            if (!l.type.isInstance(event)) continue;
            if (l.filter != null && !(event instanceof GenericEvent<?> g && l.filter.equals(g.getGenericType()))) continue;
            l.call.accept(event);
        }
    }
}
