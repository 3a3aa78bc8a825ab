/*
 * Pairs an actor with a move duration, plus a MoveToAction slot that the constructor leaves null.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

class ActorMoveEntry {
    Actor actor;
    float duration;
    MoveToAction moveAction;

    public ActorMoveEntry(Actor actor, float duration) {
        this.actor = actor;
        this.duration = duration;
    }
}
