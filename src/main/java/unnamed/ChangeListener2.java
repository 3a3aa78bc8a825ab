/*
 * Callback that receives the previous and the new value each time an ObservableValue is set.
 */
package unnamed;

public interface ChangeListener2<T> {

    void onChange(T oldVal, T newVal);

}
