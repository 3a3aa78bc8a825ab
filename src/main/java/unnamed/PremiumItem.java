/*
 * Catalog entry built as ("premium", "prem", 1), shown as "Premium", key "prem".
 */
package unnamed;

public final class PremiumItem extends Kind
{
    PremiumItem()
    {
        super("premium", "prem", 1);
    }

    @Override
    public String getDisplayName()
    {
        return "Premium";
    }

    @Override
    public String getKey()
    {
        return "prem";
    }
}
