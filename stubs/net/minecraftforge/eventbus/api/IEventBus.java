// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    private record Listener(Method method, Object target, EventPriority priority) { }

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : (target instanceof Class<?> c ? c : target.getClass()).getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null && Modifier.isStatic(method.getModifiers()) == target instanceof Class) {
                listeners.add(new Listener(method, target, subscribe.priority()));
            }
        }
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    public boolean post(Event event) {
        for (Listener listener : listeners) {
            // Stops at the first cancel, so unlike Forge no listener with receiveCanceled runs
            // afterwards.
            if (event.isCanceled()) break;
            if (!listener.method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                listener.method.invoke(listener.target, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
