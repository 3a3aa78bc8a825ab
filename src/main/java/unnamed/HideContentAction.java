/*
 * Action that hides its target; it ends the body's collapse sequence after the fade-out.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

class HideContentAction extends VisibleAction
{

    final CollapsiblePanel owner;

    HideContentAction(CollapsiblePanel collapsiblePanel)
    {
        this.owner = collapsiblePanel;
        this.setVisible(false);
    }

}
