package unnamed;

/**
 * The picture of a bonus collectable and of the pickup that rises from it when collected.
 */
public class CollectableSprite extends TextureImage {
    public CollectableSprite() {
        super("objects/collectables/bonus.png");
        // This uses the same 60 by 60 fit as Collectable.picture, so the rising picture matches
        // the lying one.
        setFitSize(Collectable.SIZE, Collectable.SIZE);
    }
}
