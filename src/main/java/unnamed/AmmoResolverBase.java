package unnamed;

/**
 * Narrows item resolvers to ammunition kinds so one registry holds the laser, rocket and energy
 * resolvers.
 */
public abstract class AmmoResolverBase<T extends AmmoKind> extends AssetLoaderBaseGeneric<T> {
    /**
     * cls is the concrete ammunition kind, handed on to the store entry.
     */
    protected AmmoResolverBase(Class<T> cls) {
        super(cls);
    }
}
