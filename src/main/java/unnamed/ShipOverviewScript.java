/*
 * Script that spins the player ship's indicator body as a ProgressTimer advances. It ends when
 * progress reaches 1 or the ship is destroyed.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

public class ShipOverviewScript extends ProgressTimer {
    /** ScriptType.create passes the command's arguments; the overview takes none. */
    public ShipOverviewScript(Array<String> arguments) {
        super(3f);
    }

    @Override boolean isDone() {
        return getProgress() == 1f || WorldScreen.playerShip.isDestroyed();
    }

    @Override
    void update(float delta) {
        super.update(delta);
        // Progress is scaled to 390 degrees; for example, 0.5 gives 195.
        WorldScreen.playerShip.indicator.body.setRotation(getProgress()*390f);
    }
}
