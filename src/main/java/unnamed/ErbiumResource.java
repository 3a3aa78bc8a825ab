/*
 * Resource entry at level 3, shown as "Erbium", with short key "erb".
 */
package unnamed;

public final class ErbiumResource extends ResourceType
{
    ErbiumResource()
    {
        super(3);
    }

    @Override
    public String getDisplayName()
    {
        return "Erbium";
    }

    @Override
    public String getKey()
    {
        return "erb";
    }
}
