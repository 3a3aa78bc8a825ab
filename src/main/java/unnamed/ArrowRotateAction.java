/*
 * A 0.2-second rotate-to action that turns its actor to 180 degrees when open is true and back to
 * 0 degrees otherwise.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;

class ArrowRotateAction extends RotateToAction {
    final boolean rotated;
    final ExpandButton button;

    ArrowRotateAction(ExpandButton owner, boolean open) {
        super();
        this.button = owner;
        rotated = open;
        setRotation(rotated ? 180 : 0);
        setDuration(0.2f);
    }
}
