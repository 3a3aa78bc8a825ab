/*
 * Bundle entry at level 72, shown as "Weekly bundle 2", with key "regularw2".
 */
package unnamed;

public final class WeeklyBundleTwo extends BundleType
{
    WeeklyBundleTwo()
    {
        super(72);
    }

    @Override
    public String getDisplayName()
    {
        return "Weekly bundle 2";
    }

    @Override
    public String getKey()
    {
        return "regularw2";
    }
}
