package unnamed;

/**
 * Store entry for one kind that also supplies its tooltip image path.
 */
public abstract class AssetLoaderBaseGeneric<T extends Kind> extends StoreEntry<T> implements TooltipProvider {
    /**
     * type is the concrete kind class, handed on to StoreEntry.
     */
    protected AssetLoaderBaseGeneric(Class<T> type) {
        super(type);
    }
}
