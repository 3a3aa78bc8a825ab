package unnamed;

/**
 * Интерфейс копируемых объектов.
 */
public interface Copyable {
    /**
     * Returns a new instance. How much state is shared is up to each implementation.
     */
    Copyable copy();
}
