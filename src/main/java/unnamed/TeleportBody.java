/*
 * Skill body for the teleport item, built without an owner module and described by a localized
 * string.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.telnetia.wu.appwu.i18n.S;

class TeleportBody extends Skill {
    TeleportBody(String label, Command action, Color color) {
        super(label, action, color);
    }

    @Override
    public String getDescription() {
        return S.G.TELEPORTATION;
    }
}
