/*
 * Ship purchase entry at level 95, shown as "Hyperion-λ Mk.II", with key "iap_hyperion_l_mk2".
 */
package unnamed;

public class HyperionLambdaMk2Product extends ShipProduct
{
    HyperionLambdaMk2Product()
    {
        super(95);
    }

    @Override
    public String getDisplayName()
    {
        return "Hyperion-λ Mk.II";
    }

    @Override
    public String getKey()
    {
        return "iap_hyperion_l_mk2";
    }
}
