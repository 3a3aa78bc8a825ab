/*
 * Bundle entry at level 2, shown as "Daily bundle 2", with key "regulard2".
 */
package unnamed;

public final class DailyBundleTwo extends BundleType
{
    DailyBundleTwo()
    {
        super(2);
    }

    @Override
    public String getDisplayName()
    {
        return "Daily bundle 2";
    }

    @Override
    public String getKey()
    {
        return "regulard2";
    }
}
