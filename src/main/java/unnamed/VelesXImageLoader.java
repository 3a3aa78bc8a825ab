/*
 * Store entry for the VelesXType ship that reports itself as stackable.
 */
package unnamed;

public class VelesXImageLoader extends ImageLoaderBase<VelesXType> {

    VelesXImageLoader() {
        super(VelesXType.class);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
