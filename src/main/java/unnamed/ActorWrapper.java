package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A button face: the actor to place, its sizes, and how it shows each button state.
 */
public interface ActorWrapper {
    /**
     * The button places this actor; it also takes the state and size calls below.
     */
    Actor getActor();

    /**
     * The button passes the same state to each of its faces.
     */
    void setState(ButtonState state);

    float getPrefWidth();

    float getPrefHeight();

    float getMinWidth();

    float getMinHeight();
}
