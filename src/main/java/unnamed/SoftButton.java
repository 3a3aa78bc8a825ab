/*
 * Soft-edged button face built from four stacked layers: a tinted body, a stroke outline, a white
 * highlight and a black shadow, each stretched over the whole button. Every state fades the whole
 * button's alpha to the scheme's value and fades the highlight or shadow, all over 0.1 s. Hover
 * and toggle raise the highlight, while press and disable raise the shadow. The minimum size is 80
 * by 44 and the preferred height is 44.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class SoftButton extends BaseButton {

    private final TextureImage bodyImage;
    private final TextureImage strokeImage;
    private final TextureImage highlightImage;
    private final TextureImage shadowImage;


    SoftButton(ButtonColorScheme style) {
        super(style);

        this.bodyImage = new TextureImage("ui/lgscreen/auth/common_soft_btn_body.png");
        bodyImage.setLoadListener(this::invalidate);
        this.addActor(bodyImage);

        bodyImage.setColor(Color.valueOf("85FFE9"));

        this.strokeImage = new TextureImage("ui/lgscreen/auth/common_soft_btn_stroke.png",
                39, 39, 15, 8);
        strokeImage.setLoadListener(this::invalidate);
        this.addActor(strokeImage);

        strokeImage.setColor(Color.valueOf("3E93A2"));

        // highlight
        highlightImage = new TextureImage("icons/dot.png");
        this.addActor(highlightImage);

        highlightImage.setColor(Color.WHITE);
        // The highlight and shadow start fully transparent, so they show nothing until a state
        // fades them in.
        highlightImage.getColor().a = 0f;

        // shadow
        shadowImage = new TextureImage("icons/dot.png");
        addActor(shadowImage);
        shadowImage.setColor(Color.BLACK);
        shadowImage.getColor().a = 0f;
    }

    @Override
    public float getMinWidth() {
        return 80f;
    }

    @Override
    public float getMinHeight() {
        return 44f;
    }

    @Override
    public float getPrefHeight() {
        return 44f;
    }

    /**
     * Each state is handled here without calling super.setState, unlike RoundButton.
     */
    @Override
    public void setState(ButtonState newState) {

        // play some animations depending on state
        switch (newState) {
            // Highlight and shadow targets per state: released 0 and 0, hover 0.4 and 0, pressed 0
            // and 0.3, toggled 0.3 and 0, disabled 0 and 0.5.
            case RELEASED:
                animateState(style.idleAlpha(), 0f, 0f);
                break;
            case HOVER:
                animateState(style.hoverAlpha(), 0.4f, 0f);
                break;
            case PRESSED:
                animateState(style.pressedAlpha(), 0f, 0.3f);
                break;
            case TOGGLED:
                animateState(style.toggledAlpha(), 0.3f, 0f);
                break;
            case DISABLED:
                animateState(style.disabledAlpha(), 0f, 0.5f);
                break;
        }
    }

    protected void animateState(float alpha, float highlightAlpha, float shadowAlpha) {

        // The group alpha multiplies every layer's alpha when drawn, so with WhiteColorScheme the
        // disabled state is drawn at 0.5 overall and the shadow appears at 0.5 * 0.5.
        addAction(Actions.alpha(alpha, 0.1f));

        highlightImage.addAction(Actions.alpha(highlightAlpha, 0.1f));

        shadowImage.addAction(Actions.alpha(shadowAlpha, 0.1f));
    }

    @Override
    public void layout() {
        // Every layer covers the full bounds, so the highlight and shadow tint the whole button
        // area.
        super.layout();

        // BODY soft
        bodyImage.setSize(getWidth(), getHeight());
        bodyImage.setPosition(0f, 0f);

        // STROKE soft
        strokeImage.setSize(getWidth(), getHeight());
        strokeImage.setPosition(0f, 0f);

        // HIGHLIGHT soft
        highlightImage.setSize(getWidth(), getHeight());
        highlightImage.setPosition(0f, 0f);

        // SHADOW
        shadowImage.setSize(getWidth(), getHeight());
        shadowImage.setPosition(0f, 0f);
    }
}
