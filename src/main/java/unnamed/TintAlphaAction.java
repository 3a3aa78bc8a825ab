package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

/**
 * Fades a tinted image's alpha over 0.1 seconds. The image sets the target alpha before each use.
 */
class TintAlphaAction extends AlphaAction {
    final TintedImage owner;

    TintAlphaAction(TintedImage owner) {
        this.owner = owner;
        // Same duration as TintColorAction, so the alpha and color fades end together.
        setDuration(0.1f);
    }
}
