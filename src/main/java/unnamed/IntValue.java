/*
 * Observable integer holder; the no-argument form sets 0, which also becomes the default.
 */
package unnamed;

public class IntValue extends ObservableValue<Integer> {

    public IntValue() {
        setValue(0);
    }

    public IntValue(int value) {
        setValue(value);
    }

}
