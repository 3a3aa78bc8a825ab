/*
 * Bundle entry at level 71, shown as "Weekly bundle 1", with key "regularw1".
 */
package unnamed;

public final class WeeklyBundleOne extends BundleType
{
    WeeklyBundleOne()
    {
        super(71);
    }

    @Override
    public String getDisplayName()
    {
        return "Weekly bundle 1";
    }

    @Override
    public String getKey()
    {
        return "regularw1";
    }
}
