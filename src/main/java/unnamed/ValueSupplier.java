/*
 * Supplies a value on demand through get, which takes no arguments.
 */
package unnamed;

public interface ValueSupplier<T> {
    T get();
}
