/*
 * Wraps the process-wide default greenrobot EventBus and keeps its own set of the objects
 * registered through it, so they can be unregistered in bulk. Objects implementing
 * PermanentSubscriber are logged when added or removed and are kept by unregisterAll.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {
    private final EventBus eventBus = EventBus.getDefault();
    private final Set<Object> subscribers = new HashSet<>();

    public void register(Object object) {
        subscribers.add(object);
        eventBus.register(object);
        if (object instanceof PermanentSubscriber) {
            AppContext.logInternal("Permanent event subscriber [" + object.getClass().getSimpleName() + "] was registered");
        }
    }

    public void unregister(Object object) {
        // Only objects tracked here are unregistered from the bus; anything else is ignored.
        if (subscribers.remove(object)) {
            eventBus.unregister(object);
            if (object instanceof PermanentSubscriber) {
                AppContext.logInternal("Permanent event subscriber [" + object.getClass().getSimpleName() + "] was removed");
            }
        }
    }

    // Permanent subscribers stay registered
    public void unregisterAll() {
        // An explicit iterator lets it.remove() drop entries while looping without a
        // ConcurrentModificationException.
        for (Iterator<Object> it = subscribers.iterator(); it.hasNext(); ) {
            Object object = it.next();
            if (object instanceof PermanentSubscriber) {
                AppContext.logInternal("Removing event subscriber [" + object.getClass().getSimpleName() + "] was canceled");
                continue;
            }
            eventBus.unregister(object);
            it.remove();
        }
    }

    /**
     * Asks the shared bus, so subscribers registered elsewhere on the default bus also count.
     */
    public boolean hasSubscriber(Class<?> aClass) {
        return eventBus.hasSubscriberForEvent(aClass);
    }

    public void post(Object object) {
        eventBus.post(object);
    }

    public void logSubscribers() {
        final com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder();
        sb.append("EventBus subscribers: ");
        // Lists only objects registered through this manager.
        for (Object subscriber : subscribers) {
            sb.append("[").append(subscriber.getClass().getSimpleName()).append("] ");
        }
        AppContext.logInternal(sb);
    }
}
