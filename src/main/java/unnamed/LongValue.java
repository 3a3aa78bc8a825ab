/*
 * Observable long holder that starts at 0, which also becomes its default.
 */
package unnamed;

public class LongValue extends ObservableValue<Long> {

    public LongValue() {
        setValue(0L);
    }

}
