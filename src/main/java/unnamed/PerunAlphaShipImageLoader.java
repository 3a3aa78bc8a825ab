package unnamed;

/**
 * Image loader for PerunAlphaShip; getTooltip is inherited from ImageLoaderBase unchanged.
 */
public class PerunAlphaShipImageLoader extends ImageLoaderBase<PerunAlphaShip> {
    PerunAlphaShipImageLoader() {
        super(PerunAlphaShip.class);
    }
}
