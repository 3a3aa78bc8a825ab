/*
 * Prefixes category with iap. and key with iap_ before passing them up.
 */
package unnamed;

public abstract class Iap extends Kind {
    protected Iap(String category, String key, Integer level) {
        super("iap." + category, "iap_" + key, level);
    }
}
