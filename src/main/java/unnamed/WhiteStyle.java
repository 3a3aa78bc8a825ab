package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Every color is white and every alpha is full except disabled, so only the disabled state dims,
 * to 30 percent.
 */
public class WhiteStyle implements ButtonColorScheme {
    @Override
    public Color getNormalColor() {
        return Color.WHITE;
    }

    @Override
    public Color getActiveColor() {
        return Color.WHITE;
    }

    @Override
    public Color getToggledColor() {
        return Color.WHITE;
    }

    @Override
    public float getReleasedAlpha() {
        return 1;
    }

    @Override
    public float getHoverAlpha() {
        return 1;
    }

    @Override
    public float getPressedAlpha() {
        return 1;
    }

    @Override
    public float getToggledAlpha() {
        return 1;
    }

    @Override
    public float getDisabledAlpha() {
        return .3f;
    }
}
