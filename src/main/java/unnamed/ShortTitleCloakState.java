/*
 * Skill body described by the short title for FastRepKind.class, upper-cased in the default locale
 * because toUpperCase is given none.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.telnetia.wu.appwu.i18n.S;

class ShortTitleCloakState extends Skill {
    ShortTitleCloakState(String label, Command action, Color color, Module owner) {
        super(label, action, color, owner);
    }

    @Override
    public String getDescription() {
        return S.K.getKindShortTitle(FastRepKind.class).toUpperCase();
    }
}
