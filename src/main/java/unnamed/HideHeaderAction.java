/*
 * Action that hides its target; it ends the header's collapse sequence after the delay and fade.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

class HideHeaderAction extends VisibleAction
{

    final CollapsiblePanel owner;

    HideHeaderAction(CollapsiblePanel collapsiblePanel)
    {
        this.owner = collapsiblePanel;
        this.setVisible(false);
    }

}
