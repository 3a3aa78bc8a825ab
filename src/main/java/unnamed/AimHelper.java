/*
 * Answers aiming questions about the player ship's world position: how far a point lies from an
 * aim line through the ship, and whether an actor lies inside an aim cone within range. Results
 * land in per-instance scratch vectors, so each call overwrites what the previous one returned.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class AimHelper {

    Vector2 lastPoint;
    Vector2 tmpVector;

    final TargetLocker parent;

    protected AimHelper(TargetLocker p_parent) {
        parent = p_parent;
        lastPoint = new Vector2();
        tmpVector = new Vector2();
    }


    float distanceToLine(Vector2 p_direction, Vector2 p_point) {
        return projectOnLine(WorldScreen.playerShip.getWorldPosition(), p_direction, p_point, tmpVector).len();
    }

    Vector2 projectOnLine(Vector2 p_FromPoint, Vector2 p_lineDirection, Vector2 p_toPoint, Vector2 p_out)
    {
        p_out.set(p_toPoint).sub(p_FromPoint);
        // Keeps the part of the offset perpendicular to the direction: from (0,0), direction
        // (1,0), to (3,4) gives t = -3 and (0,4), length 4. A zero direction gives t = 1 but adds
        // nothing, so the full offset comes back.
        float t = p_lineDirection.x * p_lineDirection.x + p_lineDirection.y * p_lineDirection.y == 0 
            ? 1 
            : -(p_out.x * p_lineDirection.x + p_out.y * p_lineDirection.y) / 
                (p_lineDirection.x * p_lineDirection.x + p_lineDirection.y * p_lineDirection.y);

        return p_out.mulAdd(p_lineDirection, t);
    }

    boolean isInCone(WorldActor p_entity, Vector2 p_aim, float p_degrees, float p_range)
    {
        lastPoint.set(p_entity.getWorldPosition()).sub(WorldScreen.playerShip.getWorldPosition());
        // Comparing cosines makes the sign and wrap of angleDeg irrelevant; a 60 degree cone
        // accepts up to 30 degrees either side, strictly.
        return MathUtils.cosDeg(p_aim.angleDeg(lastPoint)) > MathUtils.cosDeg(p_degrees / 2f) &&
            lastPoint.len() < p_range;
    }
}
