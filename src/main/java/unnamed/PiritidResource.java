/*
 * Resource entry at level 4, shown as "Piritid", with short key "pir".
 */
package unnamed;

public final class PiritidResource extends ResourceType
{
    PiritidResource()
    {
        super(4);
    }

    @Override
    public String getDisplayName()
    {
        return "Piritid";
    }

    @Override
    public String getKey()
    {
        return "pir";
    }
}
