/*
 * Input handler for the drone tab's panels: a tap dispatches the item through the host with flags
 * true and false, and a long press opens the host's info popup at the slot.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.wu.appwu.i18n.S;

class DronesTabListener implements EquipmentListener {
    final EquipmentScreen host;
    final DronesTab drones;

    DronesTabListener(DronesTab drones, EquipmentScreen host) {
        this.drones = drones;
        this.host = host;
    }

    @Override
    public void onEquipmentTapped(Equipment equipment) {
        host.dispatchEquipment(equipment, true, false);
    }

    @Override
    public void onEquipmentLongPressed(Equipment equipment, Vector2 slotLocation) {
        // A type 4, subtype 7 item mounted in the extensions panel gets a settings title that
        // opens an AutoRefinePanel; every other item clears the popup content first.
        if (equipment.type == 4 && equipment.subtype == 7
                && drones.extensionsPanel.hasEquipment(equipment)) {
            host.infoPopup.setTitle(S.CPANEL.TAB_SETTINGS, () -> {
                HudOverlay.showFlash();
                HudOverlay.showOverlay(new AutoRefinePanel(drones.json));
            });
        } else {
            host.infoPopup.clearContent();
        }

        host.infoPopup.showEquipment(equipment, slotLocation, new EquipmentSelectAction(host, equipment));
    }
}
