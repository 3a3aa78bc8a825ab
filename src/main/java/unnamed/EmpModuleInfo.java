/*
 * A module skill whose description is the localized short title for EmpKind in upper case; all
 * other data passes to Skill.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.telnetia.wu.appwu.i18n.S;

class EmpModuleInfo extends Skill {
    EmpModuleInfo(String asset, Command command, Color color, Module state) {
        super(asset, command, color, state);
    }

    @Override
    public String getDescription() {
        return S.K.getKindShortTitle(EmpKind.class).toUpperCase();
    }
}
