/*
 * Store entry for the StingerLambdaMk2Ship type, with a preview image tooltip.
 */
package unnamed;

public class StingerLambdaMk2ShipImageLoader extends ImageLoaderBase<StingerLambdaMk2Ship> {
    StingerLambdaMk2ShipImageLoader() {
        super(StingerLambdaMk2Ship.class);
    }
}
