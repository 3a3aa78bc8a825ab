/*
 * Visibility action that hides the actor it is added to when it runs; ChatLine ends its fade with
 * it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

class HideAction extends VisibleAction {
    final ChatLine line;

    HideAction(ChatLine line) {
        this.line = line;
        setVisible(false);
    }
}
