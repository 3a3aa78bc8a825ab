/*
 * Ship purchase entry at level 104, the same level FalconAlphaShip uses, key "iap_falcon_a".
 */
package unnamed;

public final class FalconAlphaProduct extends ShipProduct
{
    FalconAlphaProduct()
    {
        super(104);
    }

    @Override
    public String getDisplayName()
    {
        return "Falcon-α";
    }

    @Override
    public String getKey()
    {
        return "iap_falcon_a";
    }
}
