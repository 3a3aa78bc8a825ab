/*
 * Resource entry at level 8, with both display name and key "Dungid", capitalised.
 */
package unnamed;

public final class DungidResource extends ResourceType
{
    DungidResource()
    {
        super(8);
    }

    @Override
    public String getDisplayName()
    {
        return "Dungid";
    }

    @Override
    public String getKey()
    {
        return "Dungid";
    }
}
