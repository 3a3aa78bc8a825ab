/*
 * Resource entry at level 5, shown as "Darkonit", with short key "dark".
 */
package unnamed;

public final class DarkonitResource extends ResourceType
{
    DarkonitResource()
    {
        super(5);
    }

    @Override
    public String getDisplayName()
    {
        return "Darkonit";
    }

    @Override
    public String getKey()
    {
        return "dark";
    }
}
