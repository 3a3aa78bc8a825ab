/*
 * Alpha action that fades its target to fully opaque over 0.2 s; CollapsiblePanel runs it on the
 * body.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeInContentAction extends AlphaAction
{

    final CollapsiblePanel owner;

    FadeInContentAction(CollapsiblePanel collapsiblePanel)
    {
        this.owner = collapsiblePanel;
        this.setAlpha(1.0f);
        this.setDuration(0.2f);
    }

}
