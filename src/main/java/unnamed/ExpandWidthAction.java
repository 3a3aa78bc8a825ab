/*
 * Size action that grows the panel background back to savedWidth over 0.3 s, keeping the height
 * the background had at construction.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;

class ExpandWidthAction extends SizeToAction
{

    final CollapsiblePanel owner;

    ExpandWidthAction(CollapsiblePanel collapsiblePanel)
    {
        this.owner = collapsiblePanel;
        this.setSize(owner.savedWidth, owner.background.getHeight());
        this.setDuration(0.3f);
    }

}
