/*
 * Holds the icon, tint and insertion index that InviteButtonRow uses when building one action
 * button.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class ButtonSpec {
    final String iconPath;
    final Color color;
    final int slot;

    ButtonSpec(String iconPath, Color color, int slot) {
        this.iconPath = iconPath;
        this.color = color;
        this.slot = slot;
    }
}
