/*
 * Ship product at level 96, displayed as Hyperion-V under key iap_hypv.
 */
package unnamed;

public class HyperionV extends ShipProduct {
    HyperionV() { super(96); }

    @Override
    public String getDisplayName() { return "Hyperion-V"; }

    @Override
    public String getKey() { return "iap_hypv"; }
}
