/*
 * Integer value type adding nothing to IntValueBase except its own name.
 */
package unnamed;

public class IntValueB extends IntValueBase {

    public IntValueB(int value) {
        super(value);
    }

}
