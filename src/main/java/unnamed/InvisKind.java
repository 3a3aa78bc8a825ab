/*
 * Level-4 extension kind with display name "Invis" and key "invis".
 */
package unnamed;

public final class InvisKind extends ExtensionKind
{
    InvisKind()
    {
        super(4);
    }

    @Override
    public String getDisplayName()
    {
        return "Invis";
    }

    @Override
    public String getKey()
    {
        return "invis";
    }
}
