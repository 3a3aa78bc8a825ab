/*
 * Builds a round button from a circle face, an icon face and a LightButton overlay added on top.
 * applyState is extended so the overlay follows every state the button applies.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class LabeledButton extends BaseButton2 {
    private final LightButton overlay;

    public LabeledButton(String icon) {
        this(icon, Color.WHITE);
    }

    public LabeledButton(String icon, Color color) {
        setPrimaryFace(new CircleButton2(new WhiteStyle()));
        setSecondaryFace(new IconButton2(icon, color, 20f));

        overlay = new LightButton(new WhiteStyle());
        addActor(overlay);

        setSize(getPrefWidth(), getPrefHeight());
    }

    @Override
    protected void applyState() {
        super.applyState();
        overlay.setState(getState());
    }
}
