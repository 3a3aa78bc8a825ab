/*
 * Scale-to-1 step of ShowAction, reading the parent's showDuration once at construction.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

class GrowAction extends ScaleToAction {
	
	final ShowAction parent;

	GrowAction(ShowAction parent) {
		this.parent = parent;
		setScale(1);
		setDuration(parent.showDuration);
	}
}
