/*
 * Fills this TypeMap with one instance of each of six bundle entries, at levels 1, 2, 71, 72, 301
 * and 302.
 */
package unnamed;

public class BundleList extends TypeMap<BundleType>
{
    public BundleList()
    {
        register(new DailyBundleOne());
        register(new DailyBundleTwo());
        register(new WeeklyBundleOne());
        register(new WeeklyBundleTwo());
        register(new MonthlyBundleOne());
        register(new MonthlyBundleTwo());
    }
}
