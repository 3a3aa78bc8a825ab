/*
 * Ship purchase entry at level 106, the level PerunLambdaShip also uses, key "iap_perun_l".
 */
package unnamed;

public class PerunLambdaProduct extends ShipProduct
{
    PerunLambdaProduct()
    {
        super(106);
    }

    @Override
    public String getDisplayName()
    {
        return "Perun-λ";
    }

    @Override
    public String getKey()
    {
        return "iap_perun_l";
    }
}
