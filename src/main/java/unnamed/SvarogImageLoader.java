/*
 * Store entry for the SvarogType ship, with a preview image tooltip.
 */
package unnamed;

public class SvarogImageLoader extends ImageLoaderBase<SvarogType> {
    SvarogImageLoader() {
        super(SvarogType.class);
    }
}
