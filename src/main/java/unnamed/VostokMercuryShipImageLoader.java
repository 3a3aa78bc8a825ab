/*
 * Store entry for the VostokMercuryShip type, with a preview image tooltip.
 */
package unnamed;

public class VostokMercuryShipImageLoader extends ImageLoaderBase<VostokMercuryShip> {
    VostokMercuryShipImageLoader() {
        super(VostokMercuryShip.class);
    }
}
