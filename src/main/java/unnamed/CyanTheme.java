/*
 * Fixed button colour scheme. Idle and disabled states use one base colour at 0.1 alpha. Hover,
 * pressed and toggled states raise the alpha to 0.3, and the active state uses UiTheme's shared
 * accent colour.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class CyanTheme implements ButtonColorScheme {
    @Override public Color idleColor() {
        return Color.valueOf("00b4ff");
    }

    @Override public Color activeColor() {
        return UiTheme.accentColor;
    }

    @Override public float idleAlpha() {
        return 0.1f;
    }

    @Override public float hoverAlpha() {
        return 0.3f;
    }

    @Override public float pressedAlpha() {
        return 0.3f;
    }

    @Override public float toggledAlpha() {
        return 0.3f;
    }

    @Override public Color disabledColor() {
        return Color.valueOf("00b4ff");
    }

    @Override public float disabledAlpha() {
        return 0.1f;
    }
}
