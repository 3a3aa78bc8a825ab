package unnamed;

import com.badlogic.gdx.math.MathUtils;

/**
 * Resources lying on the map that the player collects by flying to them; they are collected once,
 * the first frame the player ship is within reach. The picture is one of the first three resources.
 */
public class ResourceDrop extends Collectable {
    private boolean collected;

    public ResourceDrop() {
        // MathUtils.random(0, 2) includes both ends, so subtype is 0, 1 or 2.
        super(MathUtils.random(0, 2));
    }

    @Override
    public void initView() {
        addView(new ResourceEffect(subtype));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The flag keeps collection to once even while the ship stays in reach.
        if (!collected && isReached()) {
            collected = true;
            onCollected();
        }
    }

    /**
     * Runs once, when the ship reaches the drop.
     */
    public void onCollected() {
        showPickup();
    }
}
