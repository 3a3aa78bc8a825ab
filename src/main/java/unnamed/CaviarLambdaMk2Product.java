/*
 * Ship purchase entry at level 82, shown as "Caviar-λ Mk.II", with key "iap_caviar_l_mk2".
 */
package unnamed;

public class CaviarLambdaMk2Product extends ShipProduct
{
    CaviarLambdaMk2Product()
    {
        super(82);
    }

    @Override
    public String getDisplayName()
    {
        return "Caviar-λ Mk.II";
    }

    @Override
    public String getKey()
    {
        return "iap_caviar_l_mk2";
    }
}
