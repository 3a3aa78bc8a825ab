/*
 * Long-pressing a drone widget asks the drone panel to sell that drone, passing the widget's
 * image. Returning true reports the long press as handled to the gesture listener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.telnetia.commons.packets.equip.Drone;

class DroneLongPressListener extends ActorGestureListener {
	final Drone drone;
	final DroneWidget target;
	final DroneListPanel screen;

	DroneLongPressListener(DroneListPanel screen, Drone drone, DroneWidget target) {
		this.screen = screen;
		this.drone = drone;
		this.target = target;
	}

	@Override
	public boolean longPress(Actor actor, float x, float y) {
		screen.sellDroneAt(drone, target.droneImage);
		return true;
	}
}
