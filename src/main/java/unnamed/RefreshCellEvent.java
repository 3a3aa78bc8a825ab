package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Asks the clan browser to highlight this row as the selected one.
 */
public class RefreshCellEvent {
    private final Actor actor;

    /**
     * Carries the row's actor itself, not an index.
     */
    public RefreshCellEvent(Actor actor) {
        this.actor = actor;
    }

    public Actor getActor() {
        return actor;
    }
}
