/*
 * Premium purchase at level 30, displayed as 30 Days Of Premium under key prem30.
 */
package unnamed;

public final class Premium30Days extends PremiumIap {
    Premium30Days() { super(30); }

    @Override
    public String getDisplayName() { return "30 Days Of Premium"; }

    @Override
    public String getKey() { return "prem30"; }
}
