package unnamed;

import com.telnetia.wu.appwu.i18n.S;

/**
 * The rocket wheel's shot slot: activating it fires the selected rocket. Its index gives it the
 * passive dial, which never shows as selected, and it has no counter.
 */
public class LastWeaponSlot extends InteractiveWidget {

    public LastWeaponSlot() {
        // Index 2 gives the passive dial, so changing it changes how this slot is drawn.
        index = 2;
        visible = false;
        text = "icons/rocket_launch.png";
        color = UiStyles.turquoise;
        name = S.G.SHOT;
        icon = ActionSender::shootRocket;
    }
}
