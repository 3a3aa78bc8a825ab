/*
 * Makes a hover button from a centred label over an animated ToggleBackground, plus a gadget and
 * two corner images grouped so setContentVisible can hide them together. Its preferred size is the
 * label's plus padding, and refresh picks the background state from the pressed and hovered flags
 * the base class maintains.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class ToggleLabelButton extends HoverableBase {
    protected final Padding2 padding = new Padding2(10, 20);

    ToggleBackground background = new ToggleBackground();
    TextureImage gadget;
    TextureImage cornerLeft;
    TextureImage cornerRight;
    protected Label label;
    Group contentGroup;

    public ToggleLabelButton(String text) {
        this(text, UiStyles.labelStyleOsans16);
    }

    public ToggleLabelButton(String text, Label.LabelStyle style) {
        addActor(background);
        label = new Label(text, style);
        addActor(label);
        // Disabled so hits on the text land on the button and its hover listener.
        label.setTouchable(Touchable.disabled);

        contentGroup = new Group();
        addActor(contentGroup);

        gadget = new GadgetDecoration();
        contentGroup.addActor(gadget);

        cornerLeft = new CornerDecoration();
        contentGroup.addActor(cornerLeft);
        cornerRight = new CornerDecoration();
        contentGroup.addActor(cornerRight);

        this.refresh();
    }

    @Override
    protected void refresh() {
        background.animateColor(false);
        // Both fades are reset to idle first, so clearing a flag returns the background to idle;
        // e.g. hovered but not pressed ends at the idle colour with the active alpha 0.3, while
        // pressed ends at the active colour and alpha.
        background.animateAlpha(false);
        if (pressed) {
            background.animateColor(true);
        } else if (hovered) {
            background.animateAlpha(true);
        }
    }

    @Override
    public void layout() {
        super.layout();
        background.setSize(getWidth(), getHeight());
        // Rounded to whole pixels.
        label.setPosition((int) (getWidth() / 2f), (int) (getHeight() / 2f) , Align.center);
        contentGroup.setSize(getWidth(), getHeight());
        // The gadget's right edge meets the button's right edge, vertically
        // centered 3 below the bottom.
        gadget.setPosition(getWidth(), -3f, Align.right);
        // Each corner image is centred on a top corner of the button.
        cornerLeft.setPosition(0.0f, getHeight(), Align.center);
        cornerRight.setPosition(getWidth(), getHeight(), Align.center);
    }

    public void setContentVisible(boolean visible) {
        this.contentGroup.setVisible(visible);
    }

    @Override
    public float getPrefWidth() {
        return this.label.getPrefWidth() + this.padding.getHorizontalTotal();
    }

    @Override
    public float getPrefHeight() {
        return this.label.getPrefHeight() + this.padding.getVerticalTotal();
    }
}
