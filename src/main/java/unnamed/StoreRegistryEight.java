package unnamed;

import java.util.HashMap;

/**
 * Store descriptors of the Falcon ship products, one instance per descriptor class.
 */
public class StoreRegistryEight extends HashMap<Class<? extends ListHandlerBase<?>>, ListHandlerBase<?>> {
    public StoreRegistryEight() {
        // A second put for the same class would replace the first instance.
        put(LinkListHandler.class, new LinkListHandler());
        put(SetListHandler.class, new SetListHandler());
    }
}
