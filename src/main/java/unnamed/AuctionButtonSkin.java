package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * All states share one text color and differ only by alpha: 1 up, 0.8 pressed, 0.6 disabled or
 * checked.
 */
class AuctionButtonSkin implements ButtonStyleProvider {

    /**
     * Only the bid button label uses bidColor.
     */
    static final Color bidColor = Color.valueOf("041F1F");
    static final Color textColor = Color.valueOf("34E2E2");

    @Override
    public Color getUpColor() {
        return textColor;
    }

    @Override
    public Color getDownColor() {
        return textColor;
    }

    @Override
    public float getUpAlpha() {
        return 1f;
    }

    @Override
    public float getDownAlpha() {
        return .8f;
    }

    @Override
    public float getDisabledAlpha() {
        return .6f;
    }

    @Override
    public float getCheckedAlpha() {
        return .6f;
    }

    @Override
    public Color getCheckedColor() {
        return textColor;
    }

    @Override
    public float getFontAlpha() {
        return .6f;
    }
}
