package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Scheme built from two colors and two alphas: idle and disabled take the first color and alpha,
 * pressed and toggled the second color, and hover, pressed and toggled the second alpha.
 */
public class DualColorTheme implements ButtonColorScheme {
    private final Color idleColor;
    private final Color activeColor;
    private final float idleAlpha;
    private final float activeAlpha;

    /**
     * The colors are stored as passed, not copied, so changing a passed Color later changes this
     * scheme.
     */
    public DualColorTheme(Color idleColor, Color activeColor, float idleAlpha, float activeAlpha) {
        this.idleColor = idleColor;
        this.activeColor = activeColor;
        this.idleAlpha = idleAlpha;
        this.activeAlpha = activeAlpha;
    }

    @Override
    public Color idleColor() {
        return idleColor;
    }

    @Override
    public float idleAlpha() {
        return idleAlpha;
    }

    @Override
    public Color activeColor() {
        return activeColor;
    }

    @Override
    public float hoverAlpha() {
        // Hover, pressed and toggled share the one active alpha.
        return activeAlpha;
    }

    @Override
    public float pressedAlpha() {
        return activeAlpha;
    }

    @Override
    public float toggledAlpha() {
        return activeAlpha;
    }

    @Override
    public Color disabledColor() {
        // Disabled reuses the idle color and alpha, so it looks the same as idle.
        return idleColor;
    }

    @Override
    public float disabledAlpha() {
        return idleAlpha;
    }
}
