/*
 * Binds the service descriptor to the PltPack2 kind and adds no other behavior.
 */
package unnamed;

public final class ServiceItemTwo extends ServiceItem<PltPack2> {
    ServiceItemTwo() {
        super(PltPack2.class);
    }
}
