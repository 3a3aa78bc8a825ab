/*
 * Skill body for the second rocket item, built without a color; it is described by
 * getKindShortTitle of RocketType2.class.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

class RocketType2Body extends Skill {
    RocketType2Body(String label, Command action, Module owner) {
        super(label, action, owner);
    }

    @Override
    public String getDescription() {
        return S.K.getKindShortTitle(RocketType2.class);
    }
}
