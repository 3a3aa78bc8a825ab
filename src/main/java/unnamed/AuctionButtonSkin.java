/*
 * Supplies the tint colours and alpha levels for the auction buttons' images in each state. One
 * text colour serves the idle, active and disabled states, so those states differ only by alpha.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

class AuctionButtonSkin implements ButtonColorScheme {

    /**
     * BidButton reads this colour directly for its label text instead of going through the scheme.
     */
    static final Color bidColor = Color.valueOf("041F1F");
    static final Color textColor = Color.valueOf("34E2E2");

    @Override
    public Color idleColor() {
        return textColor;
    }

    @Override
    public Color activeColor() {
        return textColor;
    }

    @Override
    public float idleAlpha() {
        return 1f;
    }

    @Override
    public float pressedAlpha() {
        // Pressed is 0.8, while disabled, toggled and hover all share 0.6.
        return .8f;
    }

    @Override
    public float disabledAlpha() {
        return .6f;
    }

    @Override
    public float toggledAlpha() {
        return .6f;
    }

    @Override
    public Color disabledColor() {
        return textColor;
    }

    @Override
    public float hoverAlpha() {
        return .6f;
    }
}
