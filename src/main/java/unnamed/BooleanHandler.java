package unnamed;

/**
 * Store descriptor for the PltPack4 kind; it is stackable through ServiceItem.
 */
public final class BooleanHandler extends ServiceItem<PltPack4> {
    BooleanHandler() {
        // This class is the only kind this entry stands for.
        super(PltPack4.class);
    }
}
