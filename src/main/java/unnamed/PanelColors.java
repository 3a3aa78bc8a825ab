package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * A fixed colour and scale scheme for the confirm button. Every getter returns a constant, so the
 * button's look never changes at runtime.
 */
class PanelColors implements ButtonColorScheme {
    final AutoRefinePanel panel;

    PanelColors(AutoRefinePanel panel) {
        this.panel = panel;
    }

    @Override
    public Color getTextColor() {
        return UiStyles.steelBlue;
    }

    @Override
    public Color getAccentColor() {
        return UiStyles.navy;
    }

    @Override
    public Color getDimColor() {
        return UiStyles.slateBlue;
    }

    @Override
    public float getScale1() {
        return 0.7f;
    }

    @Override
    public float getScale2() {
        return 0.8f;
    }

    @Override
    public float getScale3() {
        return 0.6f;
    }

    @Override
    public float getScale4() {
        return 0.7f;
    }

    @Override
    public float getScale5() {
        return 0.7f;
    }
}
