/*
 * Equipment handler for a drone panel. A tap dispatches the item through the panel's owner,
 * passing false where EquipHandler passes true. A long press opens the info popup at the touched
 * stage point, with a select action for that item.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.telnetia.commons.packets.equip.Equipment;

class UnequipHandler implements EquipmentListener {
	final DroneListPanel screen;

	UnequipHandler(DroneListPanel screen) {
		this.screen = screen;
	}

	@Override
	public void onEquipmentTapped(Equipment equipment) {
		screen.owner.dispatchEquipment(equipment, false, true);
	}

	@Override
	public void onEquipmentLongPressed(Equipment target, Vector2 stageCoords) {
		screen.owner.infoPopup.showEquipment(target, stageCoords, new EquipmentSelectAction(screen.owner, target));
	}
}
