/*
 * Ship purchase entry at level 122, the level FalconLambdaShip also uses, key "iap_falcon_l".
 */
package unnamed;

public final class FalconLambdaProduct extends ShipProduct
{
    FalconLambdaProduct()
    {
        super(122);
    }

    @Override
    public String getDisplayName()
    {
        return "Falcon-λ";
    }

    @Override
    public String getKey()
    {
        return "iap_falcon_l";
    }
}
