/*
 * Ship purchase entry at level 105, the level PerunAlphaShip also uses, key "iap_perun_a".
 */
package unnamed;

public class PerunAlphaProduct extends ShipProduct
{
    PerunAlphaProduct()
    {
        super(105);
    }

    @Override
    public String getDisplayName()
    {
        return "Perun-α";
    }

    @Override
    public String getKey()
    {
        return "iap_perun_a";
    }
}
