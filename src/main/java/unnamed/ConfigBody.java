/*
 * Skill body for the configuration item, tied to an owner module; its description is the short
 * configuration string.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.telnetia.wu.appwu.i18n.S;

class ConfigBody extends Skill {
    ConfigBody(String label, Command action, Color color, Module owner) {
        super(label, action, color, owner);
    }

    @Override
    public String getDescription() {
        return S.G.CONFIGURATION_SHORT;
    }
}
