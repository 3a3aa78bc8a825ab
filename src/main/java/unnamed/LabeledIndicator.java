/*
 * Square indicator with a countdown bar behind a tinted label image, both centered. The group's
 * visibility follows the bar's visibility.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

public class LabeledIndicator extends DebugGroup {
    final CountdownBar background = new CountdownBar();
    TextureImage label;

    public LabeledIndicator() {
        addActor(background);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        setVisible(background.isVisible());
    }

    public void setLabel(String path, Color color) {
        if (label != null) {
            label.remove();
        }

        label = new TextureImage(path);
        label.setColor(color);

        addActor(label);
        // Reapplies the current size so the new label gets laid out. Before the first setSize this
        // size is zero.
        setSize(getWidth(), getHeight());
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // The label fits within 65% of the width, for example 26 by 26 in a 40 by 40 indicator.
        float childSize = width * 0.65f;
        background.setSize(width, height);
        background.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

        if (label != null) {
            label.setFitSize(childSize, childSize);
            label.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        }
    }
}
