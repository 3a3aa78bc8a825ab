/*
 * Yellow section title with a bar 2 wide along the left edge at 0.6 alpha and a label 20 in from
 * the left, vertically centred; both are laid out again on every resize.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

class SectionHeader extends DebugGroup {
    int labelX = 20;

    Label label;
    ColorDot accentBar;

    /**
     * label and accentBar are built before the setSize call, because the overridden setSize
     * positions both.
     */
    SectionHeader(String title) {
        label = new Label(title, UiStyles.labelStyleRoboto14);
        addActor(label);
        label.setColor(Color.YELLOW);

        accentBar = new ColorDot(Color.YELLOW);
        addActor(accentBar);
        accentBar.getColor().a = 0.6f;

        setSize(label.getWidth(), label.getHeight() + 8);
    }

    @Override
    public void setWidth(float width) {
        // Width changes go through setSize with the height unchanged, so the bar and label are
        // repositioned.
        super.setSize(width, getHeight());
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        accentBar.setSize(2, getHeight());
        accentBar.setPosition(0, 0, Align.bottomLeft);
        label.setPosition(labelX, getHeight() / 2, Align.left);
    }
}
