/*
 * Level-1 extension kind with display name "Nuclear Bomb" and key "nbomb"; registered first in
 * ExtensionKindMap.
 */
package unnamed;

public final class NuclearBombKind extends ExtensionKind
{
    NuclearBombKind()
    {
        super(1);
    }

    @Override
    public String getDisplayName()
    {
        return "Nuclear Bomb";
    }

    @Override
    public String getKey()
    {
        return "nbomb";
    }
}
