/*
 * Integer value paired with a float scale, both fixed when constructed.
 */
package unnamed;

public class IntScaleValue extends IntValueBase {

    private final float scale;

    public IntScaleValue(int value, float scale) {
        super(value);
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }
}
