/*
 * Bundle entry at level 301, shown as "Monthly bundle 1", with key "regularm1".
 */
package unnamed;

public final class MonthlyBundleOne extends BundleType
{
    MonthlyBundleOne()
    {
        super(301);
    }

    @Override
    public String getDisplayName()
    {
        return "Monthly bundle 1";
    }

    @Override
    public String getKey()
    {
        return "regularm1";
    }
}
