package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours and alphas for the history expand button. Color.valueOf builds a new Color on each
 * call.
 */
class AuctionTheme implements ButtonColorScheme {
    @Override
    public Color idleColor() {
        return Color.valueOf("000000");
    }

    @Override
    public Color activeColor() {
        return UiTheme.accentColor;
    }

    @Override
    public float idleAlpha() {
        return 0.2f;
    }

    @Override
    public float hoverAlpha() {
        return 0.3f;
    }

    @Override
    public float pressedAlpha() {
        return 0.3f;
    }

    @Override
    public float toggledAlpha() {
        return 0.3f;
    }

    @Override
    public Color disabledColor() {
        return Color.valueOf("00b4ff");
    }

    @Override
    public float disabledAlpha() {
        return 0.1f;
    }
}
