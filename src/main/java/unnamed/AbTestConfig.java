/*
 * Holds A/B test parameters as a key-to-value map together with a set of callbacks. Every
 * ModelViewPair event on the event bus resets it. Dependencies.initialize registers the instance
 * stored in AppContext.abTest, which is what subscribes it.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

// core config for a/b testing
public class AbTestConfig implements PermanentSubscriber {
    protected final HashMap<String, Object> values = new HashMap<>();
    private final Set<Runnable> callbacks = new HashSet<>();
    /**
     * Volatile, so a reset made on the event thread is visible to readers on other threads.
     */
    private volatile boolean remoteFetched;

    protected AbTestConfig() {
        loadDefaults();
    }

    private void loadDefaults() {
        AppContext.logInternal("AbTest: DTDRemoteConfig set [default] params");
    }

    /**
     * Each event clears every callback and marks the remote values as not fetched, but leaves the
     * values map untouched.
     */
    @Subscribe
    public void event(ModelViewPair event) {
        callbacks.clear();

        remoteFetched = false;

        AppContext.logInternal("AbTest: Reset. Remote config is no actual.");
    }

    @Override
    public String toString() {
        com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder();
        sb.append("AbTest: properties:\n");
        // Each value is printed through String.valueOf, so a null value appears as "null".
        for (Map.Entry<String, Object> p : values.entrySet()) {
            sb
                    .append("[")
                    .append(p.getKey())
                    .append("] = ")
                    .append(String.valueOf(p.getValue()));
        }

        return sb.toString();
    }
}
