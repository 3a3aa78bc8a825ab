/*
 * Catalog entry built as ("gold_discount", "gold_discount", 1), shown as "Gold Discount", same
 * key.
 */
package unnamed;

public class GoldDiscountItem extends Kind
{
    GoldDiscountItem()
    {
        super("gold_discount", "gold_discount", 1);
    }

    @Override
    public String getDisplayName()
    {
        return "Gold Discount";
    }

    @Override
    public String getKey()
    {
        return "gold_discount";
    }
}
