/*
 * Store entry for the ShuttleShip type, with a preview image tooltip.
 */
package unnamed;

public class ShuttleShipImageLoader extends ImageLoaderBase<ShuttleShip> {
    ShuttleShipImageLoader() {
        super(ShuttleShip.class);
    }
}
