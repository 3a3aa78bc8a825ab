/*
 * Typed preference holding a key, a current value and a default. Listeners are notified on every
 * set, and the subclass persists the value only when it changes to something non-null. Subclasses
 * supply init, called from the constructor to load the stored value, and persist.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

import javax.annotation.Nonnull;

abstract class PreferenceValue<T> {
    protected String key;
    protected T value;
    private final T defaultValue;
    private Array<ValueChangeListener<T>> listeners;

    PreferenceValue(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        // init runs during construction, before subclass field initializers, so it can rely only
        // on key and defaultValue.
        init();
    }

    /**
     * Initializes the preference value; called from the constructor.
     */
    public abstract void init();

    abstract void persist(@Nonnull T value);

    public void setValue(T value) {
        T oldValue = this.value;
        this.value = value;
        // Listeners fire before the equality check, so they see every set, including one that
        // repeats the current value.
        notifyListeners(oldValue, value);

        // Null and unchanged values are not persisted; e.g. setting true over true notifies
        // listeners but writes nothing.
        if (value != null && !value.equals(oldValue)) {
            AppContext.logInternal(String.format("[CPrefsHandler]: key[%s] value[%s]", key, value));
            persist(value);
        }
    }

    void notifyListeners(T oldValue, T newValue) {
        if (listeners != null) {
            for (ValueChangeListener<T> listener : listeners) {
                listener.onValueChange(oldValue, newValue);
            }
        }
    }

    public T getValue() {
        return value;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public void addListener(ValueChangeListener<T> listener) {
        addListener(listener, true);
    }

    public void addListener(ValueChangeListener<T> listener, boolean triggerImmediately) {
        if (listeners == null) {
            listeners = new Array<>();
        }
        listeners.add(listener);
        if (triggerImmediately) {
            // The immediate trigger passes the current value as both old and new so the listener
            // can sync to the present state.
            listener.onValueChange(value, value);
        }
    }

    public void removeListener(ValueChangeListener<T> listener) {
        listeners.removeValue(listener, false);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the same field as getValue.
     */
    public T peekValue() {
        return value;
    }
}
