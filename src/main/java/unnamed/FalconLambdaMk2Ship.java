/*
 * Ship type at level 123, shown as "Falcon-λ Mk.II", with key "falconlmk2".
 */
package unnamed;

public class FalconLambdaMk2Ship extends ShipType
{
    FalconLambdaMk2Ship()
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
        return "falconlmk2";
    }
}
