package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

/**
 * First half of a blink: fades the icon in to full alpha over 0.2 seconds.
 */
class BlinkStartAction extends AlphaAction {
    final FadingIcon icon;

    BlinkStartAction(FadingIcon icon) {
        this.icon = icon;
        setAlpha(1f);
        // Same length as the end action, so a full blink takes 0.4 seconds.
        setDuration(0.2f);
    }
}
