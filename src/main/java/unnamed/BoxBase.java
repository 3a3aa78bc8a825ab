package unnamed;

/**
 * Base of every box kind: the boxes of BoxCatalog, the reward boxes and the special box. The
 * category and key go to Kind unchanged, so "box" at level 2 gives "box_2".
 */
public abstract class BoxBase extends Kind {
    protected BoxBase(String category, String key, Integer level) {
        // Nothing is checked or changed here.
        super(category, key, level);
    }
}
