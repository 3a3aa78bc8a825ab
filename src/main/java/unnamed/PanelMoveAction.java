/*
 * A MoveToAction that moves a panel to a target point over 0.4 seconds using the panel's own
 * alignment; it also stores the dock, the target and the panel.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

class PanelMoveAction extends MoveToAction {
    final Vector2 target;
    final CollapsiblePanel panel;
    final PanelDock dock;
    PanelMoveAction(PanelDock dock, Vector2 target, CollapsiblePanel panel) {
        this.dock = dock;
        this.target = target;
        this.panel = panel;
        setPosition(target.x, target.y, panel.getAlignment());
        setDuration(0.4f);
    }
}
