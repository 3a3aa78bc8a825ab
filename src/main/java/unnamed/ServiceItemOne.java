/*
 * Binds the service descriptor to the PltPack1 kind and adds no other behavior.
 */
package unnamed;

public final class ServiceItemOne extends ServiceItem<PltPack1> {
    ServiceItemOne() {
        super(PltPack1.class);
    }
}
