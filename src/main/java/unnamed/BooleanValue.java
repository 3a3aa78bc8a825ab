/*
 * Observable boolean holder; the no-argument form starts at false, which also becomes the default.
 */
package unnamed;

public class BooleanValue extends ObservableValue<Boolean> {

    public BooleanValue() {
        super(false);
    }

    public BooleanValue(boolean val) {
        super(val);
    }

}
