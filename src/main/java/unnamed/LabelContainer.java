/*
 * Wraps a StyledLabel in a Container that centers it, applies the four paddings and fills the
 * remaining space, so the label can serve as a button face. State changes go straight to the
 * label, while the wrapped actor is the container itself.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

class LabelContainer extends Container implements ActorWrapper {
    private final StyledLabel label;

    LabelContainer(CharSequence text, Label.LabelStyle lStyle, Padding2 padding) {
        super();

        label = new StyledLabel(text, lStyle);
        setActor(label);
        center().align(Align.center)
                .padLeft(padding.getLeft())
                .padRight(padding.getRight())
                .padTop(padding.getTop())
                .padBottom(padding.getBottom())
                .fill();
    }

    @Override
    public Actor getActor() {
        return this;
    }

    @Override
    public void setState(ButtonState state) {
        label.setState(state);
    }
}
