/*
 * A laser skill whose description is the localized short title looked up for LaserType3; all other
 * data passes unchanged to Skill.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.telnetia.wu.appwu.i18n.S;

class BlueLaserInfo extends Skill {
    BlueLaserInfo(String asset, Command command, Color color, Module module) {
        super(asset, command, color, module);
    }

    @Override
    public String getDescription() {
        return S.K.getKindShortTitle(LaserType3.class);
    }
}
