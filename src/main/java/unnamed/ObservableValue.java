/*
 * Holds a value and notifies listeners on each set. Every setValue call passes the old and the new
 * value first to the single listener and then to each listed listener. There is no equality check,
 * so setting an equal value still notifies. The first non-null value set becomes the default.
 */
package unnamed;

import java.util.ArrayList;

public class ObservableValue<T> {

    public String label;
    protected T value;
    protected T defaultValue;
    protected ChangeListener2<T> changeListener;
    protected ArrayList<ChangeListener2<T>> changeListeners;

    /**
     * Leaves value and default null until the first setValue call.
     */
    public ObservableValue() {}

    public ObservableValue(T value) {
        defaultValue = value;
        setValue(value);
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        // A null set while the default is still null leaves it null, so the next non-null value
        // fills it in.
        if (defaultValue == null) {
            defaultValue = value;
        }

        T oldVal = this.value;

        this.value = value;

        // The single listener always runs before the list; setChangeListener replaces it rather
        // than adding to it.
        if (changeListener != null) {
            changeListener.onChange(oldVal, value);
        }

        if (changeListeners != null) {
            for (ChangeListener2<T> listener : changeListeners) {
                listener.onChange(oldVal, value);
            }
        }
    }

    public void setChangeListener(ChangeListener2<T> changeListener) {
        this.changeListener = changeListener;
    }

    public void addChangeListener(ChangeListener2<T> changeListener) {
        // The list is created on first use and accepts duplicates, and each entry is called once
        // per set.
        if (changeListeners == null) {
            changeListeners = new ArrayList<>();
        }

        changeListeners.add(changeListener);
    }

}
