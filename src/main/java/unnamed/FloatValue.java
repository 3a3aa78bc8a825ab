/*
 * Observable float holder; the no-argument form sets 0, which also becomes the default.
 */
package unnamed;

public class FloatValue extends ObservableValue<Float> {

    public FloatValue() {
        setValue(0f);
    }

    public FloatValue(Float value) {
        setValue(value);
    }

}
