/*
 * Store entry for the ZephyrusShip type, with a preview image tooltip.
 */
package unnamed;

public class ZephyrusShipImageLoader extends ImageLoaderBase<ZephyrusShip> {
    ZephyrusShipImageLoader() {
        super(ZephyrusShip.class);
    }
}
