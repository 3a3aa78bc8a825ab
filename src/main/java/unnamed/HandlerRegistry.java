/*
 * Map from handler class to one ServiceItem instance, filled in the constructor with four entries;
 * each lookup by class returns that same instance, and a second put under an equal key would
 * replace it.
 */
package unnamed;

import java.util.HashMap;

public class HandlerRegistry extends HashMap<Class<? extends ServiceItem<?>>, ServiceItem<?>> {
    public HandlerRegistry() {
        this.put(StringHandler.class, new StringHandler());
        this.put(ServiceItemOne.class, new ServiceItemOne());
        this.put(ServiceItemTwo.class, new ServiceItemTwo());
        this.put(BooleanHandler.class, new BooleanHandler());
    }
}
