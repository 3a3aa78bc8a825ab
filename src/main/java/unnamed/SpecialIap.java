/*
 * Base for special purchases, using special for both category and key.
 */
package unnamed;

public abstract class SpecialIap extends Iap {
    protected SpecialIap(Integer level) { super("special", "special", level); }
}
