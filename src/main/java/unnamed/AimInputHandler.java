/*
 * Turns tap, drag and release gestures into attack requests on the world screen. The first drag
 * event of a gesture rotates and shows two aim indicators. Every drag event then locks the target
 * nearest the aim direction through the info panel and centers both indicators on the player ship.
 * Release queues an attack on the locked candidate, releases the lock, hides the indicators and
 * re-arms the first-drag flag. A tap prefers the ship's current target while it is on screen.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;

public class AimInputHandler implements TextureSource {
    private final WorldScreen screen;
    private final FadingIndicator indicator1;
    private final FadingIndicator indicator2;
    private final Vector2 aimPoint = new Vector2();
    private final Vector2 aimdir = new Vector2();
    /**
     * True until the first drag event of a gesture and set back by onRelease; it gates the
     * one-time rotation and show of both indicators.
     */
    boolean initialized = true;
    public AimInputHandler(WorldScreen screen) {
        this.screen=screen;
        indicator1 =new SectorIndicator();
        indicator2 =new PointerArrow();
        screen.stage.addToObjectLayer(indicator1);
        screen.stage.addToObjectLayer(indicator2);
    }

    @Override
    public void onTap() {
        // Try to attack current candidate.
        ShipActor c = screen.stage.infoPanel.getCandidate();
        ShipActor locked = this.screen.playerShip.getTarget();
        // A locked target that is off screen gives way to the info panel candidate. If neither
        // exists nothing is queued, but flush still runs.
        if (locked != null && screen.stage.isOnScreen(locked)) {
            screen.actionManager.queueAttack(locked);
        } else if (c != null) {
            screen.actionManager.queueAttack(c);
        }
        screen.actionManager.flush();
    }

    @Override
    public void onDrag(float angle, float length) {
        // setAngleRad keeps the vector's current length, so starting from length 1 makes the aim
        // direction a unit vector.
        aimdir.set(1, 0);
        if (initialized) {
            // Converts radians to degrees and subtracts 90; for example, an angle of 0 gives a
            // rotation of -90.
            indicator1.setRotation(MathUtils.radiansToDegrees * angle - 90);
            indicator1.show();
            indicator2.setRotation(MathUtils.radiansToDegrees * angle - 90);
            indicator2.show();
            initialized = false;
        }
        aimdir.setAngleRad(angle).nor();

        ShipActor target = screen.stage.infoPanel.lockTarget(aimdir);

        indicator1.setStartAngle(1);
        indicator1.setEndAngle(angle);
        indicator1.setTarget(target);
        indicator1.setOffset(screen.stage.infoPanel.getMaxAngle());

        indicator2.setStartAngle(1);
        indicator2.setEndAngle(angle);
        indicator2.setTarget(target);
        indicator2.setOffset(screen.stage.infoPanel.getMaxAngle());


        // The aim point is the player position plus the unit aim direction scaled by
        // MapStage.scale.
        aimPoint.set(aimdir).scl(MapStage.scale)
                .add(screen.playerShip.getX(), screen.playerShip.getY());
        indicator1.setPosition(screen.playerShip.getX(), screen.playerShip.getY(), Align.center);
        indicator2.setPosition(screen.playerShip.getX(), screen.playerShip.getY(), Align.center);
    }

    @Override
    public void onRelease(float angle, float length) {
        // An attack is queued only when a candidate exists, but the lock is released and the
        // indicators are hidden in every case.
        ShipActor candidate = screen.stage.infoPanel.getCandidate();
        screen.playerShip.getTarget();
        if (candidate != null) {
            screen.actionManager.queueAttack(candidate);
            screen.actionManager.flush();
        }
        screen.stage.infoPanel.releaseTarget();
        indicator1.setTarget((WorldActor) null);
        indicator1.hide();
        indicator2.setTarget((WorldActor) null);
        indicator2.hide();
        initialized = true;
    }

}
