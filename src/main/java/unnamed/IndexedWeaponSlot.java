package unnamed;

import com.telnetia.wu.appwu.i18n.S;

/**
 * The rocket wheel's slot for one rocket type (1 to 3). Activating it selects that rocket, here
 * and on the server; its dial counts the rockets of that type.
 */
public class IndexedWeaponSlot extends InteractiveWidget {

    public IndexedWeaponSlot(int type) {
        // The priority is the rocket type, so a selection made elsewhere presses this slot.
        priority = type;
        pressed = true;
        focused = true;
        text = GameAssets.getRocketIconPath(type);
        name = S.K.getKindTitle(DroneTypes.getEventClass(2, type));
        icon = () -> {
            // The local setting changes first, so the slot shows the choice before the server
            // answers.
            WorldScreen.userData.secondarySetting.setValue(type);
            ActionSender.selectRocket(type);
        };
        // Listens to this type's entry only, so each slot follows its own rocket type.
        WorldScreen.userData.secondaryValues.addListener(type, new LaserStateListener(this));
    }
}
