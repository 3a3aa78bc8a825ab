/*
 * Resource entry at level 7, shown as "Azurit" and looked up by key "azurit".
 */
package unnamed;

public final class AzuritResource extends ResourceType
{
    AzuritResource()
    {
        super(7);
    }

    @Override
    public String getDisplayName()
    {
        return "Azurit";
    }

    @Override
    public String getKey()
    {
        return "azurit";
    }
}
