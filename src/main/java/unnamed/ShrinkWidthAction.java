package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;

/**
 * Shrinks the background to zero width; instant when asked, otherwise 0.3 s. The target height
 * is read at construction.
 */
class ShrinkWidthAction extends SizeToAction
{

    final boolean instant;
    final CollapsiblePanel owner;

    ShrinkWidthAction(CollapsiblePanel collapsiblePanel, boolean instant)
    {

        this.instant = instant;
        this.owner = collapsiblePanel;

        this.setSize(0, owner.background.getHeight());
        this.setDuration(instant ? 0f : 0.3f);

    }

}
