/*
 * Fills this TypeMap with one instance each of five catalog entries, all built with level 1.
 */
package unnamed;

public class CatalogItemList extends TypeMap<Kind>
{
    public CatalogItemList()
    {
        register(new ExperienceItem());
        register(new HonorItem());
        register(new PremiumItem());
        register(new MinerTicketItem());
        register(new GoldDiscountItem());
    }
}
