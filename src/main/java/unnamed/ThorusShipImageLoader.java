/*
 * Store entry for the ThorusShip type, with a preview image tooltip.
 */
package unnamed;

public class ThorusShipImageLoader extends ImageLoaderBase<ThorusShip> {
    ThorusShipImageLoader() {
        super(ThorusShip.class);
    }
}
