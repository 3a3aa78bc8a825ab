package unnamed;

import com.badlogic.gdx.utils.Align;

/**
 * The picture of a collected bonus rising from where it lay.
 */
public class CollectPickup extends PickupActor {
    public CollectPickup(Collectable source, float delay) {
        super(delay);
        setSize(source.getWidth(), source.getHeight());
        CollectableSprite sprite = new CollectableSprite();
        addActor(sprite);
        // Centred in the pickup, which takes the source's size, as Collectable centres its own
        // picture.
        sprite.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    }
}
