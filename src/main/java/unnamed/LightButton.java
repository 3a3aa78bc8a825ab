/*
 * Lighting layer for round buttons: it fills its parent and ignores touches, stacking a soft
 * light, a press overlay and a toggle mark. Each state fades the whole layer and the three images
 * over pressFactor seconds. Hover brings the light to full, press shows the overlay and toggle
 * shows the mark, while the other states keep the light at 0.16.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Scaling;

class LightButton extends BaseButton {
    private final TextureImage lightImage;
    protected final TextureImage overlayImage;
    protected final TextureImage toggleImage;

    LightButton(ButtonColorScheme style) {
        super(style);

        // Filling the parent and disabling touch let it sit over a button, as in LabeledButton,
        // without taking that button's input.
        setFillParent(true);
        setTouchable(Touchable.disabled);

        lightImage = new TextureImage("ui/lgscreen/auth/circle_btn_light.png");
        lightImage.setLoadListener(this::invalidate);
        addActor(lightImage);
        // Starting alphas before any state: light at 0.1, with the overlay and the toggle mark
        // hidden.
        lightImage.getColor().a = 0.1f;

        overlayImage = new TextureImage("ui/lgscreen/auth/circle_btn_overlay.png");
        addActor(overlayImage);
        overlayImage.getColor().a = 0f;

        toggleImage = new TextureImage("ui/lgscreen/auth/circle_btn_toggle.png");
        addActor(toggleImage);
        toggleImage.getColor().a = 0;
        toggleImage.setScaling(Scaling.fit);
    }

    @Override
    public float getMinWidth() {
        return 67f;
    }

    @Override
    public float getPrefHeight() {
        return 67f;
    }

    @Override
    public void setState(ButtonState state) {
        super.setState(state);

        switch (state) {
            case TOGGLED:
                applyAlpha(style.toggledAlpha(), .16f, 0f, 1f);
                break;
            case PRESSED:
                applyAlpha(style.pressedAlpha(), .16f, 1f, 0f);
                break;
            case RELEASED:
                applyAlpha(style.idleAlpha(), .16f, 0f, 0f);
                break;
            case HOVER:
                applyAlpha(style.hoverAlpha(), 1f, 0f, 0f);
                break;
            case DISABLED:
                applyAlpha(style.disabledAlpha(), .16f, 0f, 0f);
                break;
        }
    }

    protected void applyAlpha(float alpha, float lightAlpha, float overlayAlpha, float toggledAlpha) {
        addAction(Actions.alpha(alpha, pressFactor));
        lightImage.addAction(Actions.alpha(lightAlpha, pressFactor));
        overlayImage.addAction(Actions.alpha(overlayAlpha, pressFactor));
        toggleImage.addAction(Actions.alpha(toggledAlpha, pressFactor));
    }

    @Override
    public void layout() {
        super.layout();

        lightImage.setSize(getWidth(), getHeight());
        lightImage.setPosition(0, 0);
        // The toggle mark is only moved, never sized, by layout.
        toggleImage.setPosition(.67f, -2f);
        overlayImage.setSize(getWidth(), getHeight());
        overlayImage.setPosition(0, 0);
    }
}
