/*
 * Level-7 extension kind; its constructor is package-private, so only code in this package, such
 * as ExtensionKindMap, creates it.
 */
package unnamed;

public final class AutomaticCompressorKind extends ExtensionKind
{
    AutomaticCompressorKind()
    {
        super(7);
    }

    @Override
    public String getDisplayName()
    {
        return "AutomaticCompressor";
    }

    @Override
    public String getKey()
    {
        return "acmpr";
    }
}
