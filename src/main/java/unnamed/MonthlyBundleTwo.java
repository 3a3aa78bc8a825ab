/*
 * Bundle entry at level 302, shown as "Monthly bundle 2", with key "regularm2".
 */
package unnamed;

public final class MonthlyBundleTwo extends BundleType
{
    MonthlyBundleTwo()
    {
        super(302);
    }

    @Override
    public String getDisplayName()
    {
        return "Monthly bundle 2";
    }

    @Override
    public String getKey()
    {
        return "regularm2";
    }
}
