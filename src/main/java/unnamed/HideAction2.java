/*
 * Visibility action that hides its actor after the fade in FadeOutAction2.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

class HideAction2 extends VisibleAction {
    final FadeOutAction2 owner;
    HideAction2(FadeOutAction2 owner) {
		super();
		this.owner = owner;
		 setVisible(false);
	}


}
