/*
 * Vertical column of 52-unit icon buttons, one for each SocialLink value. Each button opens its
 * link when clicked.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

class MenuButtonTable extends Table {
    MenuButtonTable() {
        final SocialLink[] socials = SocialLink.values();
        // Index 0 is read unconditionally, so SocialLink needs at least one value. The first
        // button has no top padding, and each later one sits 20 below the previous.
        this.add(this.createMenuButton(socials[0])).size(52.0f).row();
        for (int i = 1; i < socials.length; ++i) {
            this.add(this.createMenuButton(socials[i])).padTop(20.0f).size(52.0f).row();
        }
    }

    private BaseButton2 createMenuButton(SocialLink entry) {
        final BaseButton2 icon = LabelFactory.create(entry.getIconPath(), UiStyles.mint,
                UiStyles.seafoam);
        icon.addListener(new OpenUrlListener(this, entry));
        return icon;
    }
} // end class MenuButtonTable
