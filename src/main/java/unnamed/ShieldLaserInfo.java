/*
 * A laser skill with no tint argument, described by the localized short title looked up for
 * LaserType5.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

class ShieldLaserInfo extends Skill {
    ShieldLaserInfo(String asset, Command command, Module module) {
        super(asset, command, module);
    }

    @Override
    public String getDescription() {
        return S.K.getKindShortTitle(LaserType5.class);
    }
}
