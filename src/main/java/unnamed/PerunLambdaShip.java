/*
 * Ship type at level 106, shown as "Perun-λ", with key "perunl".
 */
package unnamed;

public class PerunLambdaShip extends ShipType
{
    PerunLambdaShip()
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
        return "perunl";
    }
}
