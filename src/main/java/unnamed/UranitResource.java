/*
 * Resource entry at level 6, shown as "Uranit", with key "uranit".
 */
package unnamed;

public final class UranitResource extends ResourceType
{
    UranitResource()
    {
        super(6);
    }

    @Override
    public String getDisplayName()
    {
        return "Uranit";
    }

    @Override
    public String getKey()
    {
        return "uranit";
    }
}
