/*
 * Prefixes the subclass category, so dronecover becomes equipment.dronecover.
 */
package unnamed;

public abstract class Equipment2 extends Kind {
    protected Equipment2(String category, String key, Integer level) {
        super("equipment." + category, key, level);
    }
}
