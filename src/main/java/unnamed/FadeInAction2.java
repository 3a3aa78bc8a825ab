/*
 * Alpha action that raises its target to full opacity over a quarter second.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeInAction2 extends AlphaAction {
    final LoginPanel panel;

    FadeInAction2(LoginPanel panel) {
        this.panel = panel;
        setAlpha(1.0f);
        setDuration(0.25f);
    }
}
