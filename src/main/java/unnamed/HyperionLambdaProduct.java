/*
 * Ship purchase entry at level 94, shown as "Hyperion-λ", with key "iap_hyperion_l".
 */
package unnamed;

public class HyperionLambdaProduct extends ShipProduct
{
    HyperionLambdaProduct()
    {
        super(94);
    }

    @Override
    public String getDisplayName()
    {
        return "Hyperion-λ";
    }

    @Override
    public String getKey()
    {
        return "iap_hyperion_l";
    }
}
