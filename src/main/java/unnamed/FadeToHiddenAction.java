/*
 * Alpha action preset to take its actor from its current alpha to fully transparent over 0.5
 * seconds; LevelUpEffect uses it as the label's fade-out step.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeToHiddenAction extends AlphaAction {
    final LevelUpEffect owner;

    FadeToHiddenAction(LevelUpEffect owner) {
        this.owner = owner;
        setDuration(0.5f);
        setAlpha(0);
    }
}
