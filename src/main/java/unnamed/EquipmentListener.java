package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.telnetia.commons.packets.equip.Equipment;

/**
 * Listener of equipment slot clicks/long presses.
 *
 * @see EquipmentGrid#listener
 */
public interface EquipmentListener {
    void onEquipmentTapped(Equipment equipment);
    /**
     * slotLocation is the slot's bottom-left corner in stage coordinates.
     */
    void onEquipmentLongPressed(Equipment equipment, Vector2 slotLocation);
}
