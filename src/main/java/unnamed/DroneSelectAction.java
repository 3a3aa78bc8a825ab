/*
 * Deferred command: each run asks the EquipmentScreen given at construction to dispatch the drone
 * given at construction.
 */
package unnamed;

import com.telnetia.commons.packets.equip.Drone;

public class DroneSelectAction implements Action2 {
  private EquipmentScreen host;
  private Drone drone;

  DroneSelectAction(EquipmentScreen host, Drone drone) {
    this.host = host;
    this.drone = drone;
  }

  @Override
  public void run() {
    host.dispatchDrone(drone);
  }
}
