/*
 * Callback that takes one element; IterableUtil.forEach calls it for each item in turn.
 */
package unnamed;

public interface ElementConsumer<T> {
    void accept(T element);
}
