/*
 * Base of all store entries. It holds the kind instance that KindRegistry resolves once from the
 * kind's class, is not stackable by default, and prints as its kind.
 */
package unnamed;

public abstract class StoreEntry<T extends Kind> {
    private final T kind;
    private String title = "";
    private String description = "";

    protected StoreEntry(Class<T> kind) {
        this.kind = KindRegistry.get(kind);
    }

    public T getKind() {
        return kind;
    }

    public boolean isStackable() {
        return false;
    }

    @Override
    public String toString() {
        return getKind() + "";
    }
}
