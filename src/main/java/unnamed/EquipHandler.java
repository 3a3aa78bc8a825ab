package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.telnetia.commons.packets.equip.Equipment;

class EquipHandler implements EquipmentListener {
	final DroneListPanel screen;

	EquipHandler(DroneListPanel screen) {
		this.screen = screen;
	}

	@Override
	public void onEquipmentTapped(Equipment equipment) {
		// A tap equips straight away, while a long press opens the info popup at the touched stage
		// point.
		screen.owner.dispatchEquipment(equipment, true, true);
	}

	@Override
	public void onEquipmentLongPressed(Equipment target, Vector2 stageCoords) {
		screen.owner.infoPopup.showEquipment(target, stageCoords, new EquipmentSelectAction(screen.owner, target));
	}
}
