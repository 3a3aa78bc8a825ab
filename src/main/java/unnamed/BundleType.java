/*
 * Base for bundle entries: passes "regular" twice, plus the subclass level, to Iap.
 */
package unnamed;

public abstract class BundleType extends Iap
{
    protected BundleType(Integer level)
    {
        super("regular", "regular", level);
    }
}
