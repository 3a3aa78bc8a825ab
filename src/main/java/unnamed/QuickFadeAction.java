/*
 * An alpha action that fades to 0 over 0.1 s and keeps a reference to the CircleButton it was made
 * for.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class QuickFadeAction extends AlphaAction {

    final CircleButton owner;

    QuickFadeAction(CircleButton owner) {
        super();
        this.owner = owner;
        this.setAlpha(0);
        this.setDuration(0.1f);
    }
}
