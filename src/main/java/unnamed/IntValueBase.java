/*
 * Immutable integer holder that IntValueA, IntValueB and IntScaleValue extend.
 */
package unnamed;

public class IntValueBase {

    private final int value;

    // package-private constructor
    IntValueBase(int value) {
        this.value = value;
    }

    public int getValue() { return value; }
}
