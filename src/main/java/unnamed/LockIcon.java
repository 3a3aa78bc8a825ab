/*
 * A 50 by 50 group that stacks a light-gray dim icon under a turquoise active icon. Both icons
 * fill the group and ignore touch.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class LockIcon extends DebugGroup {
    final Image activeIcon;
    final Image dimIcon;
    final LockIndicator owner;

    public LockIcon(LockIndicator owner) {
        this.dimIcon = new Image(GameAssets.getTexture("icons/icon_lock_closest_b.png"));
        this.owner = owner;

        dimIcon.setColor(Color.LIGHT_GRAY);
        dimIcon.setTouchable(Touchable.disabled);
        dimIcon.setFillParent(true);
        addActor(dimIcon);

        // Added after the dim icon, so it draws on top of it.
        activeIcon = new Image(GameAssets.getTexture("icons/icon_lock_closest_u.png"));
        activeIcon.setColor(UiStyles.turquoise);
        activeIcon.setTouchable(Touchable.disabled);
        activeIcon.setFillParent(true);
        addActor(activeIcon);

        setSize(50, 50);
    }
}
