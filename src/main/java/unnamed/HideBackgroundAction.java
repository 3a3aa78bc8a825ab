/*
 * Action that hides its target; it ends the background's collapse sequence after the width has
 * shrunk.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

class HideBackgroundAction extends VisibleAction
{

    final CollapsiblePanel owner;

    HideBackgroundAction(CollapsiblePanel collapsiblePanel)
    {
        this.owner = collapsiblePanel;
        this.setVisible(false);
    }

}
