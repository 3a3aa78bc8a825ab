/*
 * Button scheme with white for every color and full alpha in every state except disabled, which
 * uses 0.3. Buttons using it therefore differ between idle, hover, pressed and toggled only
 * through their own layer alphas.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class WhiteStyle implements ButtonColorScheme {
    @Override
    public Color idleColor() {
        return Color.WHITE;
    }

    @Override
    public Color activeColor() {
        return Color.WHITE;
    }

    @Override
    public Color disabledColor() {
        return Color.WHITE;
    }

    @Override
    public float idleAlpha() {
        return 1;
    }

    @Override
    public float hoverAlpha() {
        return 1;
    }

    @Override
    public float pressedAlpha() {
        return 1;
    }

    @Override
    public float toggledAlpha() {
        return 1;
    }

    @Override
    public float disabledAlpha() {
        return .3f;
    }
}
