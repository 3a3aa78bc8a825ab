/*
 * Ship purchase entry at level 107, the level PerunLambdaMk2Ship also uses, key "iap_perun_l_mk2".
 */
package unnamed;

public class PerunLambdaMk2Product extends ShipProduct
{
    PerunLambdaMk2Product()
    {
        super(107);
    }

    @Override
    public String getDisplayName()
    {
        return "Perun-λ Mk.II";
    }

    @Override
    public String getKey()
    {
        return "iap_perun_l_mk2";
    }
}
