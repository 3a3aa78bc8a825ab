/*
 * Map from value handler class to one instance of that handler, filled in the constructor so
 * callers fetch a handler by its class.
 */
package unnamed;

import java.util.HashMap;

public class ValueHandlerRegistry extends HashMap<Class<? extends ValueHandlerBase<?>>, ValueHandlerBase<?>> {
    public ValueHandlerRegistry() {
        // Six entries follow, each keyed by the class of the instance stored, so the map holds one
        // handler per bundle type.
        this.put(PageValueHandler.class, new PageValueHandler());
        this.put(SizeValueHandler.class, new SizeValueHandler());
        this.put(KeyValueHandler.class, new KeyValueHandler());
        this.put(IndexValueHandler.class, new IndexValueHandler());
        this.put(OffsetValueHandler.class, new OffsetValueHandler());
        this.put(TimeValueHandler.class, new TimeValueHandler());
    }
}
