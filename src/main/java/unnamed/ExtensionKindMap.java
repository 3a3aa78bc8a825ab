/*
 * Registers one instance of each of the seven extension kinds, keyed by its runtime class through
 * TypeMap.register.
 */
package unnamed;

public class ExtensionKindMap extends TypeMap<ExtensionKind>
{
    public ExtensionKindMap()
    {
        register(new NuclearBombKind());
        register(new WallShieldKind());
        register(new EmpKind());
        register(new InvisKind());
        register(new FastRepKind());
        register(new EnergyTransferKind());
        register(new AutomaticCompressorKind());
    }
}
