/*
 * Store entry for the StingerShip type, with a preview image tooltip.
 */
package unnamed;

public class StingerShipImageLoader extends ImageLoaderBase<StingerShip> {
    StingerShipImageLoader() {
        super(StingerShip.class);
    }
}
