package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * A fixed colour and alpha scheme for the confirm button. Every getter returns a constant, so the
 * button's look never changes at runtime.
 */
class PanelColors implements ButtonColorScheme {
    final AutoRefinePanel panel;

    PanelColors(AutoRefinePanel panel) {
        this.panel = panel;
    }

    @Override
    public Color idleColor() {
        return UiStyles.steelBlue;
    }

    @Override
    public Color activeColor() {
        return UiStyles.navy;
    }

    @Override
    public Color disabledColor() {
        return UiStyles.slateBlue;
    }

    @Override
    public float idleAlpha() {
        return 0.7f;
    }

    @Override
    public float hoverAlpha() {
        return 0.8f;
    }

    @Override
    public float pressedAlpha() {
        return 0.6f;
    }

    @Override
    public float toggledAlpha() {
        return 0.7f;
    }

    @Override
    public float disabledAlpha() {
        return 0.7f;
    }
}
