package unnamed;

import com.badlogic.gdx.math.Vector2;

/**
 * Flies a ship to the point it was last sent to, at the ship's speed. Points are given on the map
 * stage, that is world units times MapStage.scale.
 */
public class ShipController {
    private final ShipActor ship;
    /**
     * The point sent to last, in world units: a rescale sends the ship there again at the new
     * scale.
     */
    public final Vector2 position = new Vector2();
    /**
     * The point sent to last, on the stage.
     */
    public final Vector2 destination = new Vector2();
    /**
     * The point the ship is flying to, on the stage; it stays where the ship arrived.
     */
    public final Vector2 moveTarget = new Vector2();
    /**
     * Unit vector of the last movement; it keeps its value while the ship stands.
     */
    public final Vector2 direction = new Vector2(0, 1);
    private final Vector2 step = new Vector2();
    private boolean moving;

    public ShipController(ShipActor ship) {
        this.ship = ship;
    }

    public void moveTo(float x, float y) {
        moveTo(x, y, false);
    }

    /**
     * A destroyed ship takes a new point only when forced, as the server's own steering is.
     */
    public void moveTo(float x, float y, boolean force) {
        // Without force the point is dropped, and moving stays as it was.
        if (!force && ship.isDestroyed()) return;
        destination.set(x, y);
        moveTarget.set(x, y);
        position.set(x / MapStage.scale, y / MapStage.scale);
        moving = true;
    }

    /**
     * Moves the ship toward the point by its speed (world units per second) times the map scale
     * and delta, and stops on the point when it is nearer than that. Unless the ship is locked on
     * a target, it is aimed along the way it moves.
     */
    public void update(float delta) {
        if (!moving) return;
        float x = ship.getX();
        float y = ship.getY();
        // step is reused every frame rather than allocated.
        step.set(moveTarget).sub(x, y);
        float distance = step.len();
        // At speed 200, scale 0.5 and delta 0.1, the ship travels 10 stage units.
        float travel = ship.getMoveSpeed() * MapStage.scale * delta;
        // Checked before nor, so direction keeps its last unit value instead of becoming zero.
        if (distance == 0) {
            moving = false;
            return;
        }
        direction.set(step).nor();
        // Snapping onto the target avoids overshooting when the last step is longer than the gap.
        if (distance <= travel) {
            ship.setPosition(moveTarget.x, moveTarget.y);
            moving = false;
            // Arrived at a selected box: ask to collect it.
            if (ship.settings.targetSelection.getValue() != null) ship.stopFiring();
        } else {
            ship.setPosition(x + direction.x * travel, y + direction.y * travel);
        }
        // The aim follows direction even on the frame of arrival.
        if (!ship.isControlled()) {
            ship.indicator.setAimAngle(direction.angleDeg());
        }
    }

    public boolean isMoving() {
        return moving;
    }
}
