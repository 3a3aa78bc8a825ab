/*
 * Discount badge subclass that passes its number straight to DiscountBadge.
 */
package unnamed;

public class IntBadge extends DiscountBadge {
    public IntBadge(int dPct) {
        super(dPct);
    }
}
