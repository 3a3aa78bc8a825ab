/*
 * Input handler for the hangar's sections, installed by DronesTab.show. A tap dispatches through
 * the tab's host with flags false and false. A long press opens the info popup at the slot and
 * adds the AutoRefinePanel settings title only for a type 4, subtype 7 item found in the tab's
 * extensions panel.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.wu.appwu.i18n.S;

class HangarListener implements EquipmentListener {
  final DronesTab drones;

  HangarListener(DronesTab drones) {
    this.drones = drones;
  }

  @Override
  public void onEquipmentTapped(Equipment equipment) {
    drones.host.dispatchEquipment(equipment, false, false);
  }

  @Override
  public void onEquipmentLongPressed(Equipment equipment, Vector2 slotLocation) {
    if (equipment.type == 4 && equipment.subtype == 7
        && drones.extensionsPanel.hasEquipment(equipment)) {
      drones.host.infoPopup.setTitle(S.CPANEL.TAB_SETTINGS, () -> {
        HudOverlay.showFlash();
        HudOverlay.showOverlay(new AutoRefinePanel(drones.json));
      });
    } else {
      drones.host.infoPopup.clearContent();
    }

    drones.host.infoPopup.showEquipment(equipment, slotLocation, new EquipmentSelectAction(drones.host, equipment));
  }
}
