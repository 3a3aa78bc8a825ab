/*
 * Maps each of the six unlockable descriptor classes to one instance created at construction, so a
 * lookup by class returns that shared descriptor.
 */
package unnamed;

import java.util.HashMap;

public class UnlockableRegistry extends HashMap<Class<? extends UnlockableItem<?>>, UnlockableItem<?>> {
    public UnlockableRegistry() {
        put(UnlockableItemOne.class, new UnlockableItemOne());
        put(UnlockableItemFive.class, new UnlockableItemFive());
        put(UnlockableItemTwo.class, new UnlockableItemTwo());
        put(UnlockableItemFour.class, new UnlockableItemFour());
        put(UnlockableItemSix.class, new UnlockableItemSix());
        put(UnlockableItemThree.class, new UnlockableItemThree());
    }
}
