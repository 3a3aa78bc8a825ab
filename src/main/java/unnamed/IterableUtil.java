/*
 * Applies a consumer to each element of an iterable in iteration order, and stops if the consumer
 * throws.
 */
package unnamed;

import javax.annotation.Nonnull;

public final class IterableUtil {
    public static <T> void forEach(@Nonnull Iterable<T> iterable,
            @Nonnull ElementConsumer<T> consumer) {
        for (T element : iterable) {
            consumer.accept(element);
        }
    }
}
