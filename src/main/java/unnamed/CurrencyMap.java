/*
 * Maps each of the four currency classes to a single instance, so lookups go by Class object.
 */
package unnamed;

import java.util.HashMap;

public class CurrencyMap extends HashMap<Class<? extends Currency>, Currency> {
    public CurrencyMap() {
        put(Bitcoin.class, new Bitcoin());
        put(Platinum.class, new Platinum());
        put(Gold.class, new Gold());
        put(BankPlatinum.class, new BankPlatinum());
    }
}
