/*
 * Ship purchase entry at level 81, shown as "Caviar-λ", with key "iap_caviar_l".
 */
package unnamed;

public class CaviarLambdaProduct extends ShipProduct
{
    CaviarLambdaProduct()
    {
        super(81);
    }

    @Override
    public String getDisplayName()
    {
        return "Caviar-λ";
    }

    @Override
    public String getKey()
    {
        return "iap_caviar_l";
    }
}
