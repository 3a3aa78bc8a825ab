package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Tint and alpha a button face takes in each state. Hover keeps the idle color; pressed and
 * toggled take the active color.
 */
public interface ButtonColorScheme {
    Color idleColor();

    float idleAlpha();

    Color activeColor();

    /**
     * Hover has no colour of its own; it keeps idleColor with this alpha.
     */
    float hoverAlpha();

    float pressedAlpha();

    float toggledAlpha();

    Color disabledColor();

    float disabledAlpha();
}
