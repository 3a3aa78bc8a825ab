/*
 * Scale-to-0 step of HideAction3, reading the parent's hideDuration once at construction.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

class ShrinkAction extends ScaleToAction {
	
	final HideAction3 parent;

	ShrinkAction(HideAction3 parent) {
		this.parent = parent;
		setScale(0);
		setDuration(parent.hideDuration);
	}
}
