/*
 * Actor that picks one candidate from a list each frame and reports changes to a TargetFollower.
 * Mode 0 takes the nearest accepted candidate within range of the player ship. Mode 2 takes the
 * nearest accepted candidate that is on screen. Any other mode leaves the choice to subclasses.
 * act then compares the pick with the previous one and calls showFor, retarget or release.
 * Subclasses decide through accepts which candidates qualify.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

import java.util.List;

public abstract class TargetLocker<LockType extends WorldActor> extends DebugActor {
    /**
     * 0 means proximity search and 2 means on-screen search; any other value turns off the
     * automatic search in act.
     */
    protected int mode;
    protected final WorldScreen screen;
    /**
     * current is what the tracker was last told about; candidate is the latest pick.
     */
    protected LockType current, candidate;

    protected List<LockType> candidates;

    private float range, lockRange, maxAngle;
    private final TargetFollower tracker;
    protected final AimHelper arcChecker;

    TargetLocker(WorldScreen screen, TargetFollower tracker, List<LockType> candidates, float range, float lockRange, int imode, float maxAngle) {
        this.maxAngle = maxAngle;
        this.candidates=candidates;
        this.screen = screen;
        this.tracker = tracker;
        this.arcChecker = new AimHelper(this);
        setRange(range);
        setLockRange(lockRange);
        this.mode = imode;
    }


    public TargetLocker setRange(float range) {
        this.range = range;
        return this;
    }

    public TargetLocker setLockRange(float lockRange) {
        this.lockRange = lockRange;
        return this;
    }

    public float getRange() {
        return range;
    }

    public float getMaxAngle() {
        return this.maxAngle;
    }

    public float getLockRange() {
        return this.lockRange;
    }

    public LockType getCandidate() {
        return this.candidate;
    }

    public TargetFollower getTracker() {
        return this.tracker;
    }

    abstract boolean accepts(LockType target);

    @Override
    public void act(float delta) {
        super.act(delta);
        if (this.mode == 0)
            this.candidate = findNearest(this.screen.playerShip.getWorldPosition(), getRange());

        if (this.mode == 2)
            this.candidate = findNearestVisible(this.screen.playerShip.getWorldPosition());

        // Example: a change from none to A calls showFor(A), from A to B calls retarget(B), and
        // from A to none calls release. An unchanged pick calls nothing.
        if (this.current != this.candidate) {
            if (this.current == null && this.candidate != null) {
                getTracker().showFor(this.candidate);
            } else if (this.current != null && this.candidate != null) {
                getTracker().retarget(this.candidate);
            } else if (this.current != null && this.candidate == null) {
                getTracker().release();
            }
            this.current = this.candidate;
        }
    }

    protected LockType findNearest(Vector2 center, float range) {
        float bestDistance = Float.MAX_VALUE;
        LockType found = null;
        for (LockType candidate : this.candidates) {
            float distance = center.dst(candidate.getWorldPosition());
            // The comparisons are strict, so a candidate exactly at range is excluded and ties
            // keep the earlier list entry. The player ship never qualifies.
            if (distance < range && distance < bestDistance &&
                    candidate != this.screen.playerShip && accepts(candidate)) {
                bestDistance = distance;
                found = candidate;
            }
        }
        return found;
    }


    protected LockType findNearestVisible(Vector2 center) {
        float bestDistance = Float.MAX_VALUE;
        LockType found = null;
        for (LockType candidate : this.candidates) {
            float distance = center.dst(candidate.getWorldPosition());
            // No distance limit applies here; being on screen is the only range test.
            if (this.screen.stage.isOnScreen(candidate) &&
                    distance < bestDistance && candidate != this.screen.playerShip && accepts(candidate)) {
                bestDistance = distance;
                found = candidate;
            }
        }
        return found;
    }

    protected LockType findNearestInArc(Vector2 aimDirection, float maxAngle, float range) {
        float bestDistance = Float.MAX_VALUE;
        LockType found = null;
        for (LockType candidate : this.candidates) {
            // Candidates outside the cone are skipped, and the rest are ranked by distance from
            // the aim line, not from the player. A far ship on the line therefore beats a near one
            // off to the side.
            if (!this.arcChecker.isInCone(candidate, aimDirection, maxAngle, range)) continue;
            float distance = this.arcChecker.distanceToLine(aimDirection, candidate.getWorldPosition());
            if (distance < bestDistance && accepts(candidate) &&
                    candidate != this.screen.playerShip) {
                bestDistance = distance;
                found = candidate;
            }
        }
        return found;
    }


}
