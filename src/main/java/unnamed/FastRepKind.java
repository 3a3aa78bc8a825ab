/*
 * Level-5 extension kind with display name "FastRep" and key "fastrep".
 */
package unnamed;

public final class FastRepKind extends ExtensionKind
{
    FastRepKind()
    {
        super(5);
    }

    @Override
    public String getDisplayName()
    {
        return "FastRep";
    }

    @Override
    public String getKey()
    {
        return "fastrep";
    }
}
