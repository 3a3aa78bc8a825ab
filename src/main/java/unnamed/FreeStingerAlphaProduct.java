/*
 * Ship purchase entry at level 1030, shown as "Stinger-α" like StingerAlphaProduct, key
 * "iap_free_stinger_a".
 */
package unnamed;

public final class FreeStingerAlphaProduct extends ShipProduct
{
    FreeStingerAlphaProduct()
    {
        super(1030);
    }

    @Override
    public String getDisplayName()
    {
        return "Stinger-α";
    }

    @Override
    public String getKey()
    {
        return "iap_free_stinger_a";
    }
}
