/*
 * Forwards pointer activity from a monitored group to its ClickSpeedMonitor: each touch-down
 * registers a click, and each mouse move stores the pointer position in the listener actor's
 * coordinates. It always returns false, so events are never marked handled and keep reaching other
 * listeners.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ClickSpeedListener extends InputListener {
	private final Vector2 mousePosition = new Vector2();
	final ClickSpeedMonitor owner;

	ClickSpeedListener(ClickSpeedMonitor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean handle(Event event) {
		if (!(event instanceof InputEvent)) return false;
		// Below 20 frames per second, or on mobile, nothing is recorded.
		if (Gdx.graphics.getFramesPerSecond() < 20 || AppContext.isMobile()) {
			// just spare the work
			return false;
		}
		InputEvent e = ((InputEvent)event);
		if (e.getType() == InputEvent.Type.touchDown) {
			owner.registerClick();
		}
		if (e.getType() == InputEvent.Type.mouseMoved) {
			e.toCoordinates(e.getListenerActor(), mousePosition);
			owner.lastMousePosition.set(mousePosition);
		}
		return false;
	}
}
