/*
 * Maps each of the eight consumable descriptor classes to one instance created at construction, so
 * a lookup by class returns that shared descriptor.
 */
package unnamed;

import java.util.HashMap;

public class ConsumableRegistry extends HashMap<Class<? extends ConsumableItem<?>>, ConsumableItem<?>> {
    public ConsumableRegistry() {
        // The order of these puts has no effect, because HashMap iteration order does not follow
        // insertion order.
        put(ConsumableItemSix.class, new ConsumableItemSix());
        put(ConsumableItemFour.class, new ConsumableItemFour());
        put(ConsumableItemFive.class, new ConsumableItemFive());
        put(ConsumableItemSeven.class, new ConsumableItemSeven());
        put(ConsumableItemEight.class, new ConsumableItemEight());
        put(ConsumableItemOne.class, new ConsumableItemOne());
        put(ConsumableItemTwo.class, new ConsumableItemTwo());
        put(ConsumableItemThree.class, new ConsumableItemThree());
    }
}
