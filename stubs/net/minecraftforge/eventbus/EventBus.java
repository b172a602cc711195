// Stand-in for Forge's event bus: calls each listener whose parameter type matches the posted event.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus {
    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                listeners.add(Map.entry(method.getParameterTypes()[0], event -> invoke(method, event)));
            }
        }
    }

    public <T> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(Map.entry(type, event -> listener.accept(type.cast(event))));
    }

    /**
     * Later listeners still run after one cancels, unlike Forge, which skips those not receiving
     * canceled events.
     */
    public boolean post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Object>> listener : listeners) {
            if (listener.getKey().isInstance(event)) {
                listener.getValue().accept(event);
            }
        }
        return event.isCanceled();
    }

    private static void invoke(Method method, Object event) {
        try {
            method.invoke(null, event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
