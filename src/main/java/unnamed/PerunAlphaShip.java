/*
 * Ship type at level 105, shown as "Perun-α", with key "peruna".
 */
package unnamed;

public class PerunAlphaShip extends ShipType {
    PerunAlphaShip()
    {
        super(105);
    }

    @Override
    public String getDisplayName()
    {
        return "Perun-α";
    }

    @Override
    public String getKey()
    {
        return "peruna";
    }
}
