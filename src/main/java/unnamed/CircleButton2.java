/*
 * Renders a round button from three stacked images: an untouchable background, a body and a tinted
 * stroke ring. Each state change clears old actions through BaseButton, then fades the whole
 * button and each layer over pressFactor seconds to that state's alphas. Toggled also turns the
 * stroke to a light tint.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

class CircleButton2 extends BaseButton {
    private final TextureImage backgroundImage;
    private final TextureImage strokeImage;
    protected final TextureImage bodyImage;

    CircleButton2(ButtonColorScheme style) {
        super(style);

        backgroundImage = new TextureImage("ui/lgscreen/auth/circle_btn_background.png");
        backgroundImage.setLoadListener(this::invalidate);
        addActor(backgroundImage);
        backgroundImage.setTouchable(Touchable.disabled);

        bodyImage = new TextureImage("ui/lgscreen/auth/circle_btn_body.png");
        bodyImage.setLoadListener(this::invalidate);
        addActor(bodyImage);
        bodyImage.setScaling(Scaling.fit);

        strokeImage = new TextureImage("ui/lgscreen/auth/circle_btn_stroke.png");
        strokeImage.setLoadListener(this::invalidate);
        addActor(strokeImage);
        strokeImage.setColor(Color.valueOf("3F98A6"));
    }

    /**
     * Only the minimum width and the preferred and maximum height are fixed at 67, so containers
     * size it near 67x67.
     */
    @Override
    public float getMinWidth() {
        return 67f;
    }

    @Override
    public float getPrefHeight() {
        return 67f;
    }

    @Override
    public float getMaxHeight() {
        return 67f;
    }

    @Override
    public void setState(ButtonState state) {
        super.setState(state);

        switch (state) {
            case TOGGLED:
                applyAlpha(style.toggledAlpha(), 0.16f, 0f, 1f);
                // Clearing here drops the base-tint reset and the stroke fade that applyAlpha just
                // queued, leaving the light tint as the stroke's only action. A six-digit hex
                // gives alpha 1, so the ring shows fully.
                strokeImage.clearActions();
                strokeImage.addAction(Actions.color(Color.valueOf("CAF8FF")));
                break;
            case PRESSED:
                applyAlpha(style.pressedAlpha(), 0.16f, 1f, 0f);
                break;
            case HOVER:
                applyAlpha(style.hoverAlpha(), 1f, 0f, 0f);
                break;
            case RELEASED:
                applyAlpha(style.idleAlpha(), 0.16f, 0f, 0f);
                break;
            case DISABLED:
                applyAlpha(style.disabledAlpha(), 0.16f, 0f, 0f);
                break;
        }
    }

    /**
     * The stroke tint is reset to the base color instantly, so leaving the toggled state drops the
     * light tint.
     */
    protected void applyAlpha(float alpha, float bodyAlpha, float backgroundAlpha, float strokeAlpha) {
        addAction(Actions.alpha(alpha, pressFactor));
        strokeImage.addAction(Actions.color(Color.valueOf("3F98A6")));
        bodyImage.addAction(Actions.alpha(bodyAlpha, pressFactor));
        backgroundImage.addAction(Actions.alpha(backgroundAlpha, pressFactor));
        strokeImage.addAction(Actions.alpha(strokeAlpha, pressFactor));
    }

    @Override
    public void layout() {
        super.layout();
        // The background is 14 larger in each dimension and centered, so it spills 7 past every
        // edge; at 67x67 it is 81x81, centered on (33.5, 33.5).
        backgroundImage.setSize(getWidth() + 14f, getHeight() + 14f);
        backgroundImage.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);

        // The body is anchored by its bottom center just below the button: at 67x67 it is 69x73,
        // with that point at (34, -5.5).
        bodyImage.setSize(getWidth() + 2f, getHeight() + 6f);
        bodyImage.setPosition(getWidth() / 2f + .5f, -5.5f, Align.bottom);

        strokeImage.setSize(getWidth(), getHeight());
        strokeImage.setPosition(0, 0);
    }
}
