/*
 * Bundle entry at level 1, shown as "Daily bundle 1", with key "regulard1".
 */
package unnamed;

public final class DailyBundleOne extends BundleType
{
    DailyBundleOne()
    {
        super(1);
    }

    @Override
    public String getDisplayName()
    {
        return "Daily bundle 1";
    }

    @Override
    public String getKey()
    {
        return "regulard1";
    }
}
