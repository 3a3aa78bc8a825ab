/*
 * Ship type at level 113, shown as "Stinger-λ Mk.II", with key "stingerlmk2".
 */
package unnamed;

public class StingerLambdaMk2Ship extends ShipType
{
    StingerLambdaMk2Ship()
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
        return "stingerlmk2";
    }
}
