/*
 * Unlike the Iap types, passes plain key as both category and key.
 */
package unnamed;

public abstract class KeyIap extends Kind {
    protected KeyIap(Integer level) {
        super("key", "key", level);
    }
}
