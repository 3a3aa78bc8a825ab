/*
 * Skill body for the third rocket item, built without a color; it is described by
 * getKindShortTitle of RocketType3.class.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

class RocketType3Body extends Skill {
    RocketType3Body(String label, Command action, Module owner) {
        super(label, action, owner);
    }

    @Override
    public String getDescription() {
        return S.K.getKindShortTitle(RocketType3.class);
    }
}
