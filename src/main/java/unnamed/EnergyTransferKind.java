/*
 * Level-6 extension kind; only code in this package can create it, as its constructor is
 * package-private.
 */
package unnamed;

public final class EnergyTransferKind extends ExtensionKind
{
    EnergyTransferKind()
    {
        super(6);
    }

    @Override
    public String getDisplayName()
    {
        return "EnergyTransfer";
    }

    @Override
    public String getKey()
    {
        return "entrans";
    }
}
