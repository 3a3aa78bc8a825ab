/*
 * Non-touchable row showing a tinted icon beside a label, preferring 73 by 52. Each frame, act
 * checks whether the unwrapped label overflows; once it does, it switches the label to wrapping
 * and lets its cell grow. layout caps the label cell at 52 in height, and setState fades the row
 * to half opacity when disabled and back to full when released.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Scaling;

public class IconLabelRow2 extends PlainTable implements ActorWrapper {

    private final Label label;
    private final TextureImage icon;

    IconLabelRow2(String iconPath, CharSequence text, LabelStyle labelStyle, Color iconColor) {
        setTouchable(Touchable.disabled);
        label = new Label(text, labelStyle);
        icon = new TextureImage(iconPath);
        // Invalidating when the image reports it has loaded makes the table redo layout with the
        // image in place.
        icon.setLoadListener(() -> invalidate());
        icon.setScaling(Scaling.fit);
        icon.setColor(iconColor);
        add(icon).size(23).pad(10);
        add(label).padRight(10);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        //wrap the label if it's longer than the width available to it, and tell the table to wrap it
        if (!label.getWrap() && label.getGlyphLayout().width + 20 > getWidth() - 53 && getWidth() != 0) {
            label.setWrap(true);
            getCell(label).growX();
            invalidateHierarchy();
        }
    }

    @Override
    public Actor getActor() {
        return this;
    }

    @Override
    public void setState(ButtonState state) {
        // Clearing first keeps an unfinished fade from overriding the new one.
        clearActions();
        switch (state) {
            case DISABLED:
                addAction(Actions.alpha(0.5f));
                break;
            case RELEASED:
                addAction(Actions.alpha(1f));
                break;
        }
    }

    @Override
    public float getPrefWidth() {
        return 73;
    }

    @Override
    public float getPrefHeight() {
        return 52;
    }

    @Override
    public void layout() {
        super.layout();
        // Cap the label's height to the row height.
        if (label.getHeight() > 52) {
            Cell cell = getCell(label);
            cell.height(52);
        }
    }

    public void setText(String text) {
        label.setText(text);
    }

}
