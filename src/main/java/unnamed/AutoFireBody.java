/*
 * Skill body for the rocket auto-fire item, tied to an owner module; its description is the HUD
 * auto-fire string.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.telnetia.wu.appwu.i18n.S;

class AutoFireBody extends Skill {
    AutoFireBody(String label, Command action, Color color,  Module owner) {
        super(label, action, color, owner);
    }

    @Override
    public String getDescription() {
        return S.HUD.AUTO_FIRE;
    }
}
