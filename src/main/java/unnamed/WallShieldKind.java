/*
 * Level-2 extension kind with display name "WallShield" and key "wshield".
 */
package unnamed;

public final class WallShieldKind extends ExtensionKind
{
    WallShieldKind()
    {
        super(2);
    }

    @Override
    public String getDisplayName()
    {
        return "WallShield";
    }

    @Override
    public String getKey()
    {
        return "wshield";
    }
}
