/*
 * Wraps a StyledLabel as a button face that reserves 20 px of horizontal padding. The preferred
 * width is the label's width plus 20. layout centers the label in the width minus 20, and button
 * states are passed straight to the label.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class PaddedLabel extends EmptyWidgetGroup implements ActorWrapper {

    private final StyledLabel label;

    public PaddedLabel(CharSequence initText, Label.LabelStyle style) {
        label = new StyledLabel(initText, style);
        addActor(label);
    }

    // REQUIRED
    @Override
    public float getMinWidth() {
        // This minimum covers only the padding, so a button can shrink the text area to zero.
        return 20f;
    }

    // REQUIRED
    @Override
    public float getPrefWidth() {
        return label.getPrefWidth() + 20f;
    }

    // REQUIRED
    @Override
    public float getPrefHeight() {
        return label.getPrefHeight();
    }

    // REQUIRED
    @Override
    public Actor getActor() {
        return this;
    }

    // REQUIRED
    @Override
    public void setState(ButtonState newState) {
        label.setState(newState);
    }

    @Override
    public void layout() {
        super.layout();

        label.setAlignment(Align.center);
        // At width 100 the label gets 80 px, leaving 10 px on each side, and the same value caps
        // the text width.
        label.setWidth(getWidth() - 20f);
        label.setMaxTextWidth(getWidth() - 20f);
        label.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    }
}
