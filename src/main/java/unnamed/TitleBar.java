/*
 * A header bar, 75 pixels high at construction, with a stretched slot background, a turquoise icon
 * that hangs partly past its left edge, and a centred label. setSize places all three parts again
 * on every resize, and setColor tints the background at 0.75 alpha.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class TitleBar extends DebugGroup {
    private final ItemSlot background;
    private final HeightLimitedLabel label;
    private final TextureImage icon;

    TitleBar(int width, String iconName, String text) {
        background = new ItemSlot(Scaling.stretch);

        addActor(background);
        icon = new TextureImage(iconName);
        addActor(icon);
        icon.setColor(UiStyles.turquoise);

        label = new HeightLimitedLabel("", UiStyles.labelStyleOsans16);
        addActor(label);
        label.setTouchable(Touchable.disabled);
        label.setText(text);

        // Sizing comes last because setSize lays out the children created above.
        setSize(width, 75);
    }

    @Override
    public void setColor(Color color) {
        super.setColor(color);
        background.background.setColor(color);
        // The alpha is set after setColor, so any alpha in the given color is replaced with 0.75.
        background.background.getColor().a = 0.75f;
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        background.setSize(getWidth(), getHeight());

        int iconSize = 64;
        int iconPadding = 5;

        icon.setFitSize(iconSize, iconSize);

        // x is -32 + 5 = -27, so the icon starts 27 pixels to the left of the bar and is centred
        // on its height.
        icon.setPosition(-iconSize / 2 + iconPadding, height / 2, Align.left);

        label.setAlignment(Align.center);
        // For example, a 400-wide bar with a 64-wide icon gives a label 400 - 64 - 50 = 286 wide.
        label.setSize(getWidth() - icon.getWidth() - 50, label.getPrefHeight());
        // The label's centre moves right by half the icon width minus 10, which is 22 pixels for a
        // 64-wide icon.
        label.setPosition(background.getWidth() / 2 + icon.getWidth() / 2 - 10, height / 2, Align.center);
    }
}
