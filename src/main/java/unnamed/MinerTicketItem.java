/*
 * Catalog entry built as ("ticket", "tk", 1), shown as "Miner Ticket", key "mticket".
 */
package unnamed;

public final class MinerTicketItem extends Kind
{
    MinerTicketItem()
    {
        super("ticket", "tk", 1);
    }

    @Override
    public String getDisplayName()
    {
        return "Miner Ticket";
    }

    @Override
    public String getKey()
    {
        return "mticket";
    }
}
