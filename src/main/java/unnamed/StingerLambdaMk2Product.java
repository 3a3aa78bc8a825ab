/*
 * Ship purchase entry at level 113, the level StingerLambdaMk2Ship also uses, key
 * "iap_stinger_l_mk2".
 */
package unnamed;

public class StingerLambdaMk2Product extends ShipProduct
{
    StingerLambdaMk2Product()
    {
        super(113);
    }

    @Override
    public String getDisplayName()
    {
        return "Stinger-λ Mk.II";
    }

    @Override
    public String getKey()
    {
        return "iap_stinger_l_mk2";
    }
}
