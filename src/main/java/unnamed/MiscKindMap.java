package unnamed;

import java.util.HashMap;

/**
 * The box kinds: the boxes of BoxCatalog, the reward boxes and the special box.
 */
public class MiscKindMap extends HashMap<Class<? extends Kind>, Kind> {
    public MiscKindMap() {
        putAll(new BoxCatalog());
        putAll(new RewardBoxCatalog());
        // Put last, so it replaces any SpecialBox entry from the catalogs.
        put(SpecialBox.class, new SpecialBox());
    }
}
