/*
 * Callback that receives one result value through accept.
 */
package unnamed;

public interface ResultConsumer<T> {
    void accept(T result);
}
