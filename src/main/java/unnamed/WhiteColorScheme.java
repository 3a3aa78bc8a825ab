/*
 * All-white tint scheme that shows state only through alpha: 1 when idle or hovered, 0.9 toggled,
 * 0.7 pressed and 0.5 disabled. LabelButton uses it for its soft background.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

class WhiteColorScheme implements ButtonColorScheme {
    @Override
    public Color idleColor() {
        return Color.WHITE;
    }

    @Override
    public float idleAlpha() {
        return 1f;
    }

    @Override
    public Color activeColor() {
        return Color.WHITE;
    }

    @Override
    public float hoverAlpha() {
        return 1f;
    }

    @Override
    public float pressedAlpha() {
        return 0.7f;
    }

    @Override
    public float toggledAlpha() {
        return 0.9f;
    }

    @Override
    public Color disabledColor() {
        return Color.WHITE;
    }

    @Override
    public float disabledAlpha() {
        return 0.5f;
    }
}
