/*
 * Ship purchase entry at level 123, the level FalconLambdaMk2Ship also uses, key
 * "iap_falcon_l_mk2".
 */
package unnamed;

public class FalconLambdaMk2Product extends ShipProduct
{
    FalconLambdaMk2Product()
    {
        super(123);
    }

    @Override
    public String getDisplayName()
    {
        return "Falcon-λ Mk.II";
    }

    @Override
    public String getKey()
    {
        return "iap_falcon_l_mk2";
    }
}
