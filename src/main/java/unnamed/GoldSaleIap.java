/*
 * Sale counterpart of the gold packs, using gold_sale for category and key; getKey appends the
 * level.
 */
package unnamed;

public abstract class GoldSaleIap extends Iap {
    protected GoldSaleIap(Integer level) { super("gold_sale", "gold_sale", level); }

    @Override
    public String getDisplayName() { return getLevel() + " Gold"; }

    @Override
    public String getKey() { return key + getLevel(); }
}
