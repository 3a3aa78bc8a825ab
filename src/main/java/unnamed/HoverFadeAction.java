/*
 * Alpha action that brings its target to full opacity over 0.1 seconds.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class HoverFadeAction extends AlphaAction {
    final CircleButton button;

    HoverFadeAction(CircleButton button) {
        this.button = button;
        setAlpha(1);
        setDuration(0.1f);
    }
}
