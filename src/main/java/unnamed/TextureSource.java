package unnamed;

/**
 * Receives the gestures of a knob. Angles are in radians from the positive x axis; lengths are
 * fractions of the knob radius, from 0 to 1.
 */
public interface TextureSource {
    /**
     * The knob was released without leaving its dead zone.
     */
    void onTap();

    /**
     * The knob was moved outside its dead zone.
     */
    void onDrag(float angle, float length);

    /**
     * The knob was released after leaving its dead zone; the values are those of the last drag.
     */
    void onRelease(float angle, float length);
}
