/*
 * Deferred command: each run asks the EquipmentScreen given at construction to dispatch the
 * equipment given at construction, using the overload without flags.
 */
package unnamed;

import com.telnetia.commons.packets.equip.Equipment;

public class EquipmentSelectAction implements Action2 {
  private EquipmentScreen host;
  private Equipment equipment;

  EquipmentSelectAction(EquipmentScreen host, Equipment equipment) {
    this.host = host;
    this.equipment = equipment;
  }

  @Override
  public void run() {
    host.dispatchEquipment(equipment);
  }
}
