package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours and metrics for the history expand button. Color.valueOf builds a new Color on each
 * call.
 */
class AuctionTheme implements ButtonColorScheme {
    @Override
    public Color getOutlineColor() {
        return Color.valueOf("000000");
    }

    @Override
    public Color getFillColor() {
        return UiTheme.accentColor;
    }

    @Override
    public float getOutlineWidth() {
        return 0.2f;
    }

    @Override
    public float getShadowOffsetX() {
        return 0.3f;
    }

    @Override
    public float getShadowOffsetY() {
        return 0.3f;
    }

    @Override
    public float getCornerRadius() {
        return 0.3f;
    }

    @Override
    public Color getHighlightColor() {
        return Color.valueOf("00b4ff");
    }

    @Override
    public float getHighlightWidth() {
        return 0.1f;
    }
}
