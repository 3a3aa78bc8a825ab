/*
 * Store entry for the HeavyFalconShip type, with a preview image tooltip.
 */
package unnamed;

public class HeavyFalconShipImageLoader extends ImageLoaderBase<HeavyFalconShip> {
    HeavyFalconShipImageLoader() {
        super(HeavyFalconShip.class);
    }
}
