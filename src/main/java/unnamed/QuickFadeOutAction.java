/*
 * Alpha action that fades its target to transparent over 0.15 s.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class QuickFadeOutAction extends AlphaAction
{

    QuickFadeOutAction()
    {
        setDuration(0.150f);
        setAlpha(0.0f);
    }

    @Override
    protected void begin()
    {
        super.begin();
    }

}
