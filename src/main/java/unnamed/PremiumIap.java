/*
 * Base for premium purchases, using prem for both category and key.
 */
package unnamed;

public abstract class PremiumIap extends Iap {
    protected PremiumIap(Integer level) { super("prem", "prem", level); }
}
