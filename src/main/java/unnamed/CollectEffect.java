/*
 * Collectable that holds a centred sprite; collecting it plays the collecting sound and places a
 * pickup actor just after itself in its parent.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class CollectEffect extends Collectable
{
    public CollectEffect()
    {
        super(0);

        CollectableSprite inner = new CollectableSprite();
        addActor(inner);
        inner.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    }

    /**
     * Left empty because the constructor already adds the sprite.
     */
    @Override
    public void initView()
    {
    }

    public void collect(float delay)
    {
        // A detached effect does nothing, since the pickup must go into the same parent.
        if (getParent() != null)
        {
            AppContext.soundManager.play(SoundEffect.COLLECTING);

            PickupActor ao = new CollectPickup(this, delay);
            ao.setPosition(getX() - 3, getY() - 15, Align.bottom);
            getParent().addActorAfter(this, ao);
        }
    }
}
