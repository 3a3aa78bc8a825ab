/*
 * Green tint values for a color-scheme-driven face. Idle and disabled share one color and pressed
 * and toggled use a separate active color. Alpha is 1 when idle or toggled, 0.8 on hover and 0.3
 * when pressed or disabled.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class GreenColorScheme implements ButtonColorScheme {
    @Override
    public Color idleColor() {
        return Color.valueOf("2E9030");
    }

    @Override
    public float idleAlpha() {
        return 1f;
    }

    @Override
    public Color activeColor() {
        return Color.valueOf("01a66f");
    }

    @Override
    public float hoverAlpha() {
        return 0.8f;
    }

    @Override
    public float pressedAlpha() {
        return 0.3f;
    }

    @Override
    public float toggledAlpha() {
        return 1f;
    }

    @Override
    public Color disabledColor() {
        return Color.valueOf("2E9030");
    }

    @Override
    public float disabledAlpha() {
        return 0.3f;
    }
}
