/*
 * Maps each drone resolver class to one eagerly created instance; classes that were not put return
 * null.
 */
package unnamed;

import java.util.HashMap;

public class DroneResolverMap extends HashMap<Class<? extends DroneTextureResolver<?>>, DroneTextureResolver<?>> {
    public DroneResolverMap() {
        put(DroneResolver1.class, new DroneResolver1());
        put(DroneResolver2.class, new DroneResolver2());
    }
}
