package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;

/**
 * Shrinks the background to zero width; instant when expanding, otherwise 0.3 s. The target height
 * is read at construction.
 */
class ShrinkWidthAction extends SizeToAction
{

    final boolean expanding;
    final CollapsiblePanel owner;

    ShrinkWidthAction(CollapsiblePanel collapsiblePanel, boolean expanding)
    {

        this.expanding = expanding;
        this.owner = collapsiblePanel;

        this.setSize(0, owner.background.getHeight());
        this.setDuration(expanding ? 0f : 0.3f);

    }

}
