/*
 * Last step of HideAction3, making the actor invisible after the shrink.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

class HideVisibleAction extends VisibleAction {
	
	final HideAction3 parent;

	HideVisibleAction(HideAction3 parent) {
		this.parent = parent;
		setVisible(false);
	}
}
