package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

/**
 * Fades its target to transparent; CollapsiblePanel runs it on the header. Instant when asked,
 * otherwise 0.2 s.
 */
class FadeOutBackgroundAction extends AlphaAction
{

    final boolean instant;
    final CollapsiblePanel owner;

    FadeOutBackgroundAction(CollapsiblePanel collapsiblePanel, boolean instant)
    {
        this.instant = instant;
        this.owner = collapsiblePanel;
        this.setAlpha(0.0f);
        this.setDuration(instant ? 0.0f : 0.2f);
    }

}
