/*
 * Scene2d listener that feeds key-down and key-up events for one key code into its own KeyRepeater
 * and exposes overridable hooks. Matching events record the listener actor, and on key-up also the
 * event, before they reach the repeater. This lets the hold and release callbacks routed back
 * through shouldHandleActor and shouldHandleKey read them. Events for other keys, non-input events
 * and other input types return false so they keep propagating.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * A listener that monitors key presses and taps.
 */
public class KeyPressHandler implements EventListener {
    private final KeyRepeater repeater;
    protected InputEvent lastEvent;
    protected Actor listenerActor;

    public KeyPressHandler(int key) {
        repeater = new KeyRepeater(key, new KeyPressCallbacks(this));
    }

    @Override
    public boolean handle(Event event) {
        if (!(event instanceof InputEvent)) {
            return false;
        }
        InputEvent inputEvent = (InputEvent) event;
        switch (inputEvent.getType()) {
            case keyDown: {
                if (repeater.getKey() != inputEvent.getKeyCode()) {
                    return false;
                }
                // Stored before the repeater schedules its hold task, so a hold that fires later
                // checks the actor from the latest press.
                listenerActor = inputEvent.getListenerActor();
                repeater.keyDown(inputEvent.getKeyCode());
                onKeyDown(inputEvent);
                return true;
            }
            case keyUp: {
                if (repeater.getKey() != inputEvent.getKeyCode()) {
                    return false;
                }
                lastEvent = inputEvent;
                listenerActor = inputEvent.getListenerActor();
                repeater.keyUp(inputEvent.getKeyCode());
                onKeyUp(inputEvent);
                return true;
            }
        }
        return false;
    }

    public void onKeyDown(InputEvent event) {

    }

    public void onKeyUp(InputEvent event) {

    }

    public boolean shouldHandleActor(Actor actor) {
        return false;
    }

    public boolean shouldHandleKey(int key) {
        return false;
    }

    public KeyRepeater getRepeater() {
        return repeater;
    }
}
