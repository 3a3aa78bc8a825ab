/*
 * Level-3 extension kind with display name "EMP" and key "emp".
 */
package unnamed;

public final class EmpKind extends ExtensionKind
{
    EmpKind()
    {
        super(3);
    }

    @Override
    public String getDisplayName()
    {
        return "EMP";
    }

    @Override
    public String getKey()
    {
        return "emp";
    }
}
