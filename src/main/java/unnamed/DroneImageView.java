/*
 * A 100x100 group showing one drone image, which setDrone replaces according to the drone's type
 * and stretches to fill the group.
 */
package unnamed;

import com.telnetia.commons.packets.equip.Drone;

class DroneImageView extends DebugGroup {
	
	DroneImageView() {
		setSize(100, 100);
	}
    
    public void setDrone(Drone drone) {
		if (droneImage != null) {
			droneImage.remove();
		}
		// The index runs reversed: for example, type 1 loads drone2.png.
		droneImage = new TextureImage("objects/drones/drone" + (3 - drone.type) + ".png");
		addActor(droneImage);
		droneImage.setSize(getWidth(), getHeight());
	}
    
	TextureImage droneImage;
}
