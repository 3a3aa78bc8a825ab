/*
 * Restricts AssetLoaderBaseGeneric to Equipment2 kinds for the equipment texture resolvers.
 */
package unnamed;

public abstract class ResourceResolverBase<T extends Equipment2> extends AssetLoaderBaseGeneric<T> {
    protected ResourceResolverBase(Class<T> cls) {
        super(cls);
    }
}
