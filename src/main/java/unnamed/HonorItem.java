/*
 * Catalog entry built as ("honor", "hnr", 1), shown as "Honor", key "hnr".
 */
package unnamed;

public final class HonorItem extends Kind
{
    HonorItem()
    {
        super("honor", "hnr", 1);
    }

    @Override
    public String getDisplayName()
    {
        return "Honor";
    }

    @Override
    public String getKey()
    {
        return "hnr";
    }
}
