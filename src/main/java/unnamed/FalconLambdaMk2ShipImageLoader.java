/*
 * Store entry for the FalconLambdaMk2Ship type, with a preview image tooltip.
 */
package unnamed;

public class FalconLambdaMk2ShipImageLoader extends ImageLoaderBase<FalconLambdaMk2Ship> {
    FalconLambdaMk2ShipImageLoader() {
        super(FalconLambdaMk2Ship.class);
    }
}
