package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Scaling;

/**
 * Icon face for a button. It is untouchable, so pointer input falls through to the button that
 * holds it.
 */
class IconButton2 extends PlainTable implements ActorWrapper {

    private final TextureImage iconImage;

    IconButton2(String iconPath, Color iconColor) {
        // The default padding is 11 px per side. On the 52 px face this leaves a 30 x 30 area for
        // the icon.
        this(iconPath, iconColor, 11f);
    }

    IconButton2(String iconPath, Color iconColor, float padding) {
        setTouchable(Touchable.disabled);

        this.iconImage = new TextureImage(iconPath);
        iconImage.setLoadListener(this::invalidate);
        iconImage.setScaling(Scaling.fit);
        iconImage.setColor(iconColor);

        // the icon fills the padded cell, scaled proportionally to fit
        add(iconImage).grow().pad(padding);
    }

    // REQUIRED
    @Override
    public Actor getActor() {
        return this;
    }

    // REQUIRED
    @Override
    public void setState(ButtonState newState) {
        clearActions();

        // play some animations depending on state
        switch (newState) {
            case RELEASED:
                // Alpha is restored only on release. Hover, pressed and toggled leave the icon at
                // whatever alpha it already had.
                iconImage.addAction(Actions.alpha(1f));
                break;
            case HOVER:
                break;
            case PRESSED:
                break;
            case TOGGLED:
                break;
            case DISABLED:
                // An alpha action with no duration takes effect on the next act.
                iconImage.addAction(Actions.alpha(0.5f));
                break;
        }
    }


    // REQUIRED
    @Override
    public float getPrefWidth() {
        // a composition size matching that of an empty button
        return 52f;
    }

    // REQUIRED
    @Override
    public float getPrefHeight() {
        // a composition size matching that of an empty button
        return 52f;
    }
}
