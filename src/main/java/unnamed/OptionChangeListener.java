/*
 * Callback receiving the value of a newly selected option.
 */
package unnamed;

public interface OptionChangeListener<T> {
    void onChange(T value);
}
