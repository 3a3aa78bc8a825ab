/*
 * Locker over collectibles that accepts every candidate and starts in mode 2, so each frame it
 * picks the nearest collectible that is on screen.
 */
package unnamed;

import java.util.List;

public class AnyTargetLocker extends  TargetLocker<CollectibleActor>{
    public AnyTargetLocker(WorldScreen screen, List<CollectibleActor> candidates) {
        super(screen, new AimMarker(screen),candidates,0,0,2,0);

    }

    @Override
    boolean accepts(CollectibleActor target) {
       return true;
    }
}
