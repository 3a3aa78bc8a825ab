/*
 * Maps the Vega, Solar and Orion classes to one instance each.
 */
package unnamed;

import java.util.HashMap;

public class FactionMap extends HashMap<Class<? extends Faction>, Faction> {
    public FactionMap() {
        put(Vega.class, new Vega());
        put(Solar.class, new Solar());
        put(Orion.class, new Orion());
    }
}
