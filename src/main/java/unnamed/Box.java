package unnamed;

/**
 * Boxes of BoxCatalog share category and key "box"; only the level tells them apart.
 */
public abstract class Box extends BoxBase {
    /**
     * Only the level separates these boxes, so two subclasses with one level would share a key.
     */
    protected Box(Integer level) { super("box", "box", level); }
}
