package unnamed;

/**
 * Store descriptor for the PltPack3 kind; it is stackable through ServiceItem.
 */
public final class StringHandler extends ServiceItem<PltPack3> {
    StringHandler() {
        // The class token ties this descriptor to the PltPack3 kind.
        super(PltPack3.class);
    }
}
