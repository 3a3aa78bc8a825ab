package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;

/**
 * Fades a tinted image's RGB over 0.1 seconds. The image sets the end color before each use.
 */
class TintColorAction extends ColorAction {
    final TintedImage owner;

    TintColorAction(TintedImage owner) {
        this.owner = owner;
        setDuration(0.1f);
    }

    @Override
    protected void update(float percent) {
        // The alpha runs in TintAlphaAction at the same time; the end color's alpha must not
        // override it.
        float a = getTarget().getColor().a;
        super.update(percent);
        // Example: alpha 0.4 before the update stays 0.4, even if the end color has alpha 1.
        getTarget().getColor().a = a;
    }
}
