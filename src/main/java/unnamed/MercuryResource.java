/*
 * Resource entry at level 2, shown as "Mercury", with short key "merc".
 */
package unnamed;

public final class MercuryResource extends ResourceType
{
    MercuryResource()
    {
        super(2);
    }

    @Override
    public String getDisplayName()
    {
        return "Mercury";
    }

    @Override
    public String getKey()
    {
        return "merc";
    }
}
