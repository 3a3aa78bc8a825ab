/*
 * Ship purchase entry at level 93, shown as "Hyperion-G", with key "iap_hypg".
 */
package unnamed;

public final class HyperionGProduct extends ShipProduct
{
    HyperionGProduct()
    {
        super(93);
    }

    @Override
    public String getDisplayName()
    {
        return "Hyperion-G";
    }

    @Override
    public String getKey()
    {
        return "iap_hypg";
    }
}
