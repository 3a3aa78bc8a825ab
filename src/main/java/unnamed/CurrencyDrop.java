package unnamed;

/**
 * Credits lying on the map that the player collects by flying to them; they are collected once,
 * the first frame the player ship is within reach.
 */
public class CurrencyDrop extends Collectable {
    private boolean collected;

    public CurrencyDrop() {
        // Subtype 0: credit drops are not split into kinds.
        super(0);
    }

    @Override
    public void initView() {
        addView(picture("objects/collectables/credits.png"));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!collected && isReached()) {
            // Set before onCollected, so that it runs only once even while the ship stays in
            // reach.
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
