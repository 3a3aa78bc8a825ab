/*
 * Registers the Nimbus and Ares drone instances into one type map.
 */
package unnamed;

public class DroneCatalog extends TypeMap<Drone2> {
    public DroneCatalog() {
        register(new Nimbus2());
        register(new Ares2());
    }
}
