/*
 * Premium purchase at level 1, displayed as 1 Day Of Premium under key prem1.
 */
package unnamed;

public final class Premium1Day extends PremiumIap {
    Premium1Day() { super(1); }

    @Override
    public String getDisplayName() { return "1 Day Of Premium"; }

    @Override
    public String getKey() { return "prem1"; }
}
