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
    // Same call as DronesTabListener, but with false as the second argument.
    drones.host.equipItemToSlot(equipment, false, false);
  }

  @Override
  public void onEquipmentLongPressed(Equipment equipment, Vector2 slotLocation) {
    // Checks the extensions panel, not the hangar, so a hangar item gets the settings action only
    // while an equal item is mounted.
    if (equipment.type == 4 && equipment.subtype == 7
        && drones.extensionsPanel.hasEquipment(equipment)) {
      drones.host.infoPopup.setExtraAction(S.CPANEL.TAB_SETTINGS, () -> {
        HudOverlay.showFlash();
        HudOverlay.showOverlay(new SettingsScreen(drones.json));
      });
    } else {
      drones.host.infoPopup.clearExtraAction();
    }

    drones.host.infoPopup.show(equipment, slotLocation, new EquipmentSelectAction(drones.host, equipment));
  }
}
