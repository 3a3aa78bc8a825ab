/*
 * A module skill whose description is the localized short title for WallShieldKind in upper case;
 * all other data passes to Skill.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.telnetia.wu.appwu.i18n.S;

class ShieldModuleInfo extends Skill {
    ShieldModuleInfo(String asset, Command command, Color color, Module state) {
        super(asset, command, color, state);
    }

    @Override
    public String getDescription() {
        return S.K.getKindShortTitle(WallShieldKind.class).toUpperCase();
    }
}
