/*
 * A laser skill whose description is the localized short title looked up for LaserType4; all other
 * data passes unchanged to Skill.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.telnetia.wu.appwu.i18n.S;

class WhiteLaserInfo extends Skill {
    WhiteLaserInfo(String asset, Command command, Color color, Module module) {
        super(asset, command, color, module);
    }

    @Override
    public String getDescription() {
        return S.K.getKindShortTitle(LaserType4.class);
    }
}
