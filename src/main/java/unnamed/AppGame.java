/*
 * Wraps the libGDX Game and registers its single tracking-permission quota when constructed.
 */
package unnamed;

import com.badlogic.gdx.Game;

public class AppGame extends QuotaGroup {
    final Game game;
    private final TrackingPermissionTask mainTask;

    public AppGame(Game game) {
        this.game = game;

        addQuota(mainTask = new TrackingPermissionTask(AppGame.this));
    }
}
