package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

/**
 * Fades its target to transparent; CollapsiblePanel runs it on the header. Instant when expanding,
 * otherwise 0.2 s.
 */
class FadeOutBackgroundAction extends AlphaAction
{

    final boolean expanding;
    final CollapsiblePanel owner;

    FadeOutBackgroundAction(CollapsiblePanel collapsiblePanel, boolean expanding)
    {
        this.expanding = expanding;
        this.owner = collapsiblePanel;
        this.setAlpha(0.0f);
        this.setDuration(expanding ? 0.0f : 0.2f);
    }

}
