/*
 * Alpha action that fades the actor it is added to down to alpha 0 over 1.5 seconds.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeOutAction extends AlphaAction {
    final ChatLine line;
    FadeOutAction(ChatLine line) {
        this.line = line;
        setAlpha(0f);
        setDuration(1.5f);
    }
}
