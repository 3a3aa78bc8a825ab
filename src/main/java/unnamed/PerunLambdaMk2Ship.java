/*
 * Ship type at level 107, shown as "Perun-λ Mk.II", with key "perunlmk2".
 */
package unnamed;

public class PerunLambdaMk2Ship extends ShipType {
    PerunLambdaMk2Ship()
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
        return "perunlmk2";
    }
}
