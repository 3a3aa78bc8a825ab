/*
 * Alpha action that makes the ExpandSequence's owner visible and sets its alpha to zero before
 * super.begin, so the 0.15 s fade to opaque starts from 0.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class RevealFadeAction extends AlphaAction
{

    final ExpandSequence owner;

    RevealFadeAction(ExpandSequence expandSequence)
    {
        this.owner = expandSequence;
        setDuration(0.150f);
        setAlpha(1.0f);
    }

    @Override
    protected void begin()
    {
        owner.owner.setVisible(true);
        owner.owner.getColor().a = 0f;
        super.begin();
    }

}
