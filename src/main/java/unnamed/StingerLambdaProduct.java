/*
 * Ship purchase entry at level 112, the level StingerLambdaShip also uses, key "iap_stinger_l".
 */
package unnamed;

public final class StingerLambdaProduct extends ShipProduct
{
    StingerLambdaProduct()
    {
        super(112);
    }

    @Override
    public String getDisplayName()
    {
        return "Stinger-λ";
    }

    @Override
    public String getKey()
    {
        return "iap_stinger_l";
    }
}
