/*
 * Class-keyed map holding one instance of each of the three tier classes, filled by the
 * constructor.
 */
package unnamed;

import java.util.HashMap;

public class TierRegistry extends HashMap<Class<? extends TierBase>, TierBase> {
    public TierRegistry() {
      put(Tier1.class, new Tier1());
      put(Tier2.class, new Tier2());
      put(Tier3.class, new Tier3());
    }
}
