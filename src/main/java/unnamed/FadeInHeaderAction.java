/*
 * Alpha action that fades its target to fully opaque over 0.2 s; CollapsiblePanel.expand runs it
 * on the header.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeInHeaderAction extends AlphaAction
{

    final CollapsiblePanel owner;

    FadeInHeaderAction(CollapsiblePanel collapsiblePanel)
    {
        this.owner = collapsiblePanel;
        this.setAlpha(1.0f);
        this.setDuration(0.2f);
    }

}
