/*
 * Timed action that hides the ExpandSequence's owner and then shrinks it from its max height to
 * zero over 0.2 s.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

class CollapseHeightAction extends TemporalAction
{

    final ExpandSequence owner;

    CollapseHeightAction(ExpandSequence expandSequence)
    {
        this.owner = expandSequence;
        setDuration(0.2f);
    }

    @Override
    protected void begin()
    {
        owner.owner.setVisible(false);
        super.begin();
    }

    @Override
    protected void update(float percent)
    {
        // At percent 0.25 with a max height of 80, the height becomes 0.75 × 80 = 60.
        owner.owner.setHeight((1f - percent) * owner.owner.getMaxHeight());
    }

}
