package unnamed;

import java.util.HashMap;

/**
 * Store descriptors of the Perun ship products, one instance per descriptor class.
 */
public class StoreRegistrySix extends HashMap<Class<? extends ListHandlerBase<?>>, ListHandlerBase<?>> {
    public StoreRegistrySix() {
        // Descriptors are built once, when the registry is made; later lookups share them.
        put(NodeListHandler.class, new NodeListHandler());
        put(PlainListHandler.class, new PlainListHandler());
        put(ArrayListHandler.class, new ArrayListHandler());
    }
}
