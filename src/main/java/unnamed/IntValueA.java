/*
 * Integer value type adding nothing to IntValueBase except its own name.
 */
package unnamed;

public class IntValueA extends IntValueBase {

    public IntValueA(int value) {
        super(value);
    }

}
