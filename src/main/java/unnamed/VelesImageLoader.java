/*
 * Store entry for the VelesType ship, with a preview image tooltip.
 */
package unnamed;

public class VelesImageLoader extends ImageLoaderBase<VelesType> {
    VelesImageLoader() {
        super(VelesType.class);
    }
}
