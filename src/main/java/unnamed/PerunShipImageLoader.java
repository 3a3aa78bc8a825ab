package unnamed;

/**
 * Image loader for PerunShip; getTooltip is inherited from ImageLoaderBase unchanged.
 */
public class PerunShipImageLoader extends ImageLoaderBase<PerunShip> {
    PerunShipImageLoader() {
        super(PerunShip.class);
    }
}
