/*
 * Immutable pairing of an option's value with the label text shown for it.
 */
package unnamed;

public class OptionEntry<T> {
    private final T value;
    private final String label;

    public OptionEntry(T value, String label) {
        this.value = value;
        this.label = label;
    }

    public T getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
