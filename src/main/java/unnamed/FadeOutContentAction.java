package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

/**
 * Fades the body to transparent; instant when expanding, otherwise 0.1 s.
 */
class FadeOutContentAction extends AlphaAction
{

    final boolean expanding;
    final CollapsiblePanel owner;

    FadeOutContentAction(CollapsiblePanel collapsiblePanel, boolean expanding)
    {
        this.expanding = expanding;
        this.owner = collapsiblePanel;
        this.setAlpha(0.0f);
        this.setDuration(expanding ? 0.0f : 0.1f);
    }

}
