/*
 * Ship type at level 112, shown as "Stinger-λ", with key "stingerl".
 */
package unnamed;

public final class StingerLambdaShip extends ShipType
{
    StingerLambdaShip()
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
        return "stingerl";
    }
}
