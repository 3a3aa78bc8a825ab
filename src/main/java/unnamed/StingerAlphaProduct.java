/*
 * Ship purchase entry at level 103, the level StingerAlphaShip also uses, key "iap_stinger_a".
 */
package unnamed;

public final class StingerAlphaProduct extends ShipProduct
{
    StingerAlphaProduct()
    {
        super(103);
    }

    @Override
    public String getDisplayName()
    {
        return "Stinger-α";
    }

    @Override
    public String getKey()
    {
        return "iap_stinger_a";
    }
}
