package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

/**
 * Fades the body to transparent; instant when asked, otherwise 0.1 s.
 */
class FadeOutContentAction extends AlphaAction
{

    final boolean instant;
    final CollapsiblePanel owner;

    FadeOutContentAction(CollapsiblePanel collapsiblePanel, boolean instant)
    {
        this.instant = instant;
        this.owner = collapsiblePanel;
        this.setAlpha(0.0f);
        this.setDuration(instant ? 0.0f : 0.1f);
    }

}
