// Stand-in for Forge 47, not Forge: only what heaven_block calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus
{
    private record Listener(Object target, Method method, EventPriority priority)
    {
    }

    private final Set<Object> targets = new HashSet<>();
    private final List<Listener> listeners = new ArrayList<>();
    private boolean started;

    @Override
    public void start()
    {
        started = true;
    }

    /** A Class brings its static @SubscribeEvent methods, any other object its instance ones. */
    @Override
    public void register(Object target)
    {
        if (!targets.add(target))
        {
            return;
        }
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
        {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null && Modifier.isStatic(method.getModifiers()) == isClass)
            {
                listeners.add(new Listener(target, method, subscribe.priority()));
            }
        }
        // Listeners never skip canceled events here; Forge passes over those not marked to receive
        // them.
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    public boolean post(Event event)
    {
        if (!started)
        {
            return false;
        }
        for (Listener listener : listeners)
        {
            if (listener.method().getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    listener.method().invoke(listener.target(), event);
                }
                catch (ReflectiveOperationException e)
                {
                    // A listener's own exception arrives wrapped twice here, whereas Forge's
                    // generated listeners let it propagate unwrapped.
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
