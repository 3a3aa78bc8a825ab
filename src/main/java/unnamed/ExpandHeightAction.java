/*
 * Timed action that grows the ExpandSequence's owner from zero to its max height over 0.3 s,
 * keeping it hidden while it grows.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

class ExpandHeightAction extends TemporalAction
{

    final ExpandSequence owner;

    ExpandHeightAction(ExpandSequence expandSequence)
    {
        this.owner = expandSequence;
        setDuration(0.3f);
    }

    @Override
    protected void begin()
    {
        super.begin();
        owner.owner.setVisible(false);
        owner.owner.setHeight(0);
    }

    @Override
    protected void update(float percent)
    {
        // At percent 0.5 with a max height of 80, the height is 40.
        owner.owner.setHeight(percent * owner.owner.getMaxHeight());
    }

    @Override
    protected void end()
    {
        super.end();

    }

}
