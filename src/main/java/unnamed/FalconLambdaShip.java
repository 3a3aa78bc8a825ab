/*
 * Ship type at level 122, shown as "Falcon-λ", with key "falconl".
 */
package unnamed;

public final class FalconLambdaShip extends ShipType
{
    FalconLambdaShip()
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
        return "falconl";
    }
}
