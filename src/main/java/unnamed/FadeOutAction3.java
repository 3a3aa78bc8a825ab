/*
 * Alpha action that fades its target to full transparency over 0.25 seconds; LoginPanel.fadeOut
 * uses it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeOutAction3 extends AlphaAction {
    final LoginPanel panel;

    FadeOutAction3(LoginPanel panel) {
        this.panel = panel;
        setAlpha(0.0f);
        setDuration(0.25f);
    }
}
