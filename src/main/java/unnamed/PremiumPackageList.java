/*
 * Fills this TypeMap with one instance each of three premium package entries.
 */
package unnamed;

public class PremiumPackageList extends TypeMap<PremiumIap>
{
    public PremiumPackageList()
    {
        register(new Premium1Day());
        register(new PremiumSevenDays());
        register(new Premium30Days());
    }
}
