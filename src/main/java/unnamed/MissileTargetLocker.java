/*
 * Ship locker with range and lock range 1150 and a 45° cone. It starts in mode 0, so act searches
 * for the nearest ship in range. lockTarget switches to mode 1, where act no longer overwrites the
 * candidate, and picks the accepted ship nearest the aim line inside the cone. releaseTarget
 * clears the pick and returns to mode 0.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

import java.util.List;

public class MissileTargetLocker extends TargetLocker<ShipActor> {
    public MissileTargetLocker(WorldScreen screen, List<ShipActor> ships) {
        super(screen, new LockIndicator(screen),ships,1150,1150,0, 45f);
    }

    public ShipActor lockTarget(Vector2 aimDirection) {
        this.mode=1;
        this.candidate= findNearestInArc(aimDirection, this.getMaxAngle(),this.getLockRange());
        // The tracker is told even when no ship is found, in which case it receives null.
        this.getTracker().onTargetAssigned(candidate);
        return candidate;
    }

    public void releaseTarget() {
        this.candidate=null;
        this.mode=0;
        this.getTracker().onTargetCleared();
    }
    @Override
    boolean accepts(ShipActor target) {
        if (target.isDestroyed()) return false;
        // A target is rejected only when both relation and clan relation differ from 1.
        if (target.getRelation() != 1 &&
                target.getClanRelation() != 1) return false;
        return !target.isStealthed();
    }
}
