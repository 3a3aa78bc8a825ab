package unnamed;

import java.util.HashMap;

/**
 * Store descriptors of the Stinger ship products, one instance per descriptor class.
 */
public class StoreRegistrySeven extends HashMap<Class<? extends ListHandlerBase<?>>, ListHandlerBase<?>> {
    public StoreRegistrySeven() {
        // HashMap does not keep insertion order, so iteration does not follow these puts.
        put(GroupListHandler.class, new GroupListHandler());
        put(SortedListHandler.class, new SortedListHandler());
        put(QueueListHandler.class, new QueueListHandler());
        put(StackListHandler.class, new StackListHandler());
    }
}
