package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

/**
 * Second half of a blink: fades the icon out to zero alpha over 0.2 seconds.
 */
class BlinkEndAction extends AlphaAction {
    final FadingIcon icon;

    BlinkEndAction(FadingIcon icon) {
        this.icon = icon;
        // AlphaAction starts from the icon's alpha at the moment it begins.
        setAlpha(0f);
        setDuration(0.2f);
    }
}
