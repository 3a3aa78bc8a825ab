/*
 * A click on a drone widget asks the drone panel to sell that drone, passing the widget's image.
 * The constructor's int is handed to ClickListener, which uses it as the button to listen for.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.packets.equip.Drone;

class DroneClickListener extends ClickListener {
	final Drone drone;
	final DroneWidget target;
	final DroneListPanel screen;

	DroneClickListener(DroneListPanel screen, int i, Drone drone, DroneWidget target) {
		super(i);
		this.screen = screen;
		this.drone = drone;
		this.target = target;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		screen.sellDroneAt(drone, target.droneImage);
	}
}
