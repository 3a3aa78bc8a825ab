/*
 * Row with an optional icon from the store atlas followed by a label, the two spaced 10 apart.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class IconLabel extends HorizontalGroup {
    public IconLabel(String iconName, String text) {
        space(10);

        if (iconName != null) {
            var atlas = GameAssets.getAtlas("ui/store.atlas");
            var icon = atlas.findRegion(iconName);
            // A null iconName or a missing region just leaves out the icon; the label is still
            // added.
            if (icon != null) {
                addActor(new IconImage(icon));
            }
        }
        addActor(new NotifyingLabel(text, UiStyles.labelStyleOsans16));
    }

    private class IconImage extends Image {
        IconImage(TextureRegion r) {
            super(r);
        }

        @Override
        public float getPrefWidth() {
            // Fixed preferred size, so a region of any size lays out at 32 by 32.
            return 32;
        }

        @Override
        public float getPrefHeight() {
            return 32;
        }
    }

}
