/*
 * Alpha action preset to take its actor to alpha 0.9 over 0.5 seconds; LevelUpEffect uses it as
 * the label's fade-in step.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeToVisibleAction extends AlphaAction {
    final LevelUpEffect owner;

    FadeToVisibleAction(LevelUpEffect owner) {
        this.owner = owner;
        setDuration(0.5f);
        setAlpha(0.9f);
    }
}
