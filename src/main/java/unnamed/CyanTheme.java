package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * A fixed cyan scheme. Color.valueOf builds a new Color on every call, but the accent color is the
 * shared UiTheme field itself.
 */
public class CyanTheme implements ButtonColorScheme {
    @Override public Color getBaseColor() {
        return Color.valueOf("00b4ff");
    }

    @Override public Color getAccentColor() {
        return UiTheme.accentColor;
    }

    @Override public float getBorderWidth() {
        return 0.1f;
    }

    @Override public float getFaceAlpha() {
        return 0.3f;
    }

    @Override public float getShadowAlpha() {
        return 0.3f;
    }

    @Override public float getGlowAlpha() {
        return 0.3f;
    }

    @Override public Color getHighlightColor() {
        return Color.valueOf("00b4ff");
    }

    @Override public float getLineWidth() {
        return 0.1f;
    }
}
