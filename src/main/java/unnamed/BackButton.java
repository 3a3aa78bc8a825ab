/*
 * Draws a fixed-size back arrow as two stacked icons, a passive one and a hover one, and swaps
 * between them as the button state changes. setState lets BaseButton clear running actions, then
 * queues zero-duration alpha actions on the whole button and on each icon, so each change lands on
 * the next act instead of animating.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

class BackButton extends BaseButton {
    private final TextureImage normalIcon, hoverIcon;

    BackButton(ButtonColorScheme style) {
        super(style);

        normalIcon = new TextureImage("ui/lgscreen/auth/back_btn_passive.png");
        // Invalidating when the texture reports it has loaded makes layout run again, so the icon
        // gets sized once its image exists.
        normalIcon.setLoadListener(this::invalidate);
        addActor(normalIcon);
        normalIcon.setScaling(Scaling.fit);

        hoverIcon = new TextureImage("ui/lgscreen/auth/back_btn_hover.png");
        hoverIcon.setLoadListener(this::invalidate);
        addActor(hoverIcon);
        hoverIcon.setScaling(Scaling.fit);
        // The hover icon starts invisible, so only the passive icon shows before any state is set.
        hoverIcon.getColor().a = 0f;
    }

    @Override
    public float getPrefWidth() {
        return 42f;
    }

    @Override
    public float getPrefHeight() {
        return 39f;
    }

    @Override
    public void setState(ButtonState state) {
        super.setState(state);

        switch (state) {
            case TOGGLED:
                applyAlpha(style.toggledAlpha(), 0f, 1f);
                break;
            // Pressed and hover show the hover icon and hide the passive one; toggled, released
            // and disabled do the reverse. With WhiteStyle, only disabled also dims the whole
            // button, to 0.3.
            case PRESSED:
                applyAlpha(style.pressedAlpha(), 1f, 0f);
                break;
            case HOVER:
                applyAlpha(style.hoverAlpha(), 1f, 0f);
                break;
            case RELEASED:
                applyAlpha(style.idleAlpha(), 0f, 1f);
                break;
            case DISABLED:
                applyAlpha(style.disabledAlpha(), 0f, 1f);
                break;
        }
    }

    protected void applyAlpha(float alpha, float hoverAlpha, float normalAlpha) {
        addAction(Actions.alpha(alpha));
        hoverIcon.addAction(Actions.alpha(hoverAlpha));
        normalIcon.addAction(Actions.alpha(normalAlpha));
    }

    @Override
    public void layout() {
        super.layout();
        // The icons take the fixed 42x39 preferred size rather than the actual size, and are
        // centered, so a larger button leaves a margin around them.
        normalIcon.setSize(getPrefWidth(), getPrefHeight());
        normalIcon.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
        hoverIcon.setSize(getPrefWidth(), getPrefHeight());
        hoverIcon.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    }
}
