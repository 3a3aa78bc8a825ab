/*
 * Resource entry at level 1, shown as "Cerium", with short key "cer".
 */
package unnamed;

public final class CeriumResource extends ResourceType
{
    CeriumResource()
    {
        super(1);
    }

    @Override
    public String getDisplayName()
    {
        return "Cerium";
    }

    @Override
    public String getKey()
    {
        return "cer";
    }
}
