package unnamed;

import com.telnetia.wu.appwu.i18n.S;

/**
 * The rocket wheel's auto fire toggle. Its dial shows whether rockets fire automatically, and
 * activating it asks the server for the opposite.
 */
public class FirstWeaponSlot extends DialSettings {

    public FirstWeaponSlot() {
        text = "icons/rocket_autolaunch.png";
        color = UiStyles.turquoise;
        name = S.HUD.AUTO_FIRE;
        // Keeps the dial in step with the setting each time it changes.
        WorldScreen.userData.booleanSetting.addChangeListener((last, now) -> settings.setValue(now));
        // Asks for the opposite of the current value; the dial changes only when the setting does.
        icon = () -> ActionSender.setRocketAutoFire(!WorldScreen.userData.booleanSetting.getValue());
    }
}
