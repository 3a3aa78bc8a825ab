/*
 * Store entry for the HecateType ship, with a preview image tooltip.
 */
package unnamed;

public class HecateImageLoader extends ImageLoaderBase<HecateType> {
    HecateImageLoader() {
        super(HecateType.class);
    }
}
