package unnamed;

/**
 * Notified with both the previous and the new property value.
 */
public interface ValueChangeListener<T> {
    /**
     * Called on configuration property changed
     *
     * @param oldValue old value
     * @param newValue new value
     */
    void onValueChange(T oldValue, T newValue);
}
