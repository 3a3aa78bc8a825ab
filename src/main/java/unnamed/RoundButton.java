package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

/**
 * Circular button built from stacked images. Children draw in the order they are added: body,
 * lines, dot, light, overlay.
 */
class RoundButton extends BaseButton {

    private final TextureImage bodyImage;
    protected final TextureImage linesImage;
    private final TextureImage lightImage;
    protected final TextureImage dotImage;
    protected final TextureImage overlayImage;

    protected final Color baseColor;
    private final Color dotColor;

    RoundButton(ButtonColorScheme style, Color color) {
        super(style);

        // store color
        this.baseColor = color;

        // background image
        this.bodyImage = new TextureImage("ui/lgscreen/auth/common_btn_body.png", 30, 30, 0, 0);
        bodyImage.setLoadListener(this::invalidate);
        this.addActor(bodyImage);

        // The body is tinted once with the base color here; later state changes tween its color
        // from this starting point.
        bodyImage.setColor(baseColor);
        // the body takes no input
        bodyImage.setTouchable(Touchable.disabled);

        // edge lines
        this.linesImage = new TextureImage("ui/lgscreen/auth/common_btn_lines.png", 26, 26, 0, 0);
        linesImage.setLoadListener(this::invalidate);
        this.addActor(linesImage);

        linesImage.setColor(Color.valueOf("8FFFE4"));

        // step 1: get the HSV values
        float[] hsvValues = new float[3];
        // The hue is kept and saturation and value are forced to 1. For example, a base of (0.5,
        // 0.25, 0.25) has hue 0 and becomes pure red (1, 0, 0).
        baseColor.toHsv(hsvValues);

        // step 2: make the saturation and value as high as possible (the "purest" form)
        hsvValues[1] = 1f;
        hsvValues[2] = 1f;

        // step 3: convert back to a color
        dotColor = new Color().fromHsv(hsvValues);

        // dot in the fully saturated base color
        dotImage = new TextureImage("icons/dot.png");
        this.addActor(dotImage);

        // set color, start transparent
        dotImage.setColor(dotColor);
        // The alpha is zeroed after setColor because setColor also takes the source color's alpha.
        // The dot stays invisible until a state fades it in.
        dotImage.getColor().a = 0f;

        // edge reflection
        this.lightImage = new TextureImage("ui/lgscreen/auth/common_btn_light.png");
        lightImage.setLoadListener(this::invalidate);
        this.addActor(lightImage);

        lightImage.setColor(Color.valueOf("FFFFFF"));

        // overlay (for toggle state)
        overlayImage = new TextureImage("icons/dot.png");
        this.addActor(overlayImage);
        overlayImage.setFillParent(true);

        overlayImage.setColor(Color.LIGHT_GRAY);
        // The overlay starts invisible; only the toggled state fades it in.
        overlayImage.getColor().a = 0f;
    }

    // overwritten to make a round button
    @Override
    public float getMinWidth() {
        // 52 matches the 52 px composition size used by IconButton2.
        return 52f;
    }

    // overwritten to make a round button
    @Override
    public float getPrefHeight() {
        return 52f;
    }

    // overwritten to make a round button
    @Override
    public float getMaxHeight() {
        return 52f;
    }

    @Override
    public void setState(ButtonState newState) {
        super.setState(newState);

        // play some animations depending on state
        switch (newState) {
            case RELEASED:
                animateState(style.idleAlpha(), baseColor, 0.5f, 0f);
                break;
            case HOVER:
                animateState(style.hoverAlpha(), baseColor, 1f, 0.3f);
                break;
            case PRESSED:
                // cpy() keeps baseColor itself unchanged, because lerp modifies the color it is
                // called on. The result is the base color darkened 30% toward black.
                animateState(style.pressedAlpha(), baseColor.cpy().lerp(Color.BLACK, 0.3f), 1f, 0f);
                break;
            case TOGGLED:
                animateState(style.toggledAlpha(), baseColor.cpy().lerp(Color.BLACK, 0.3f), 1f, 0.3f);

                // as we're in the toggled state, draw our "toggled" overlay
                overlayImage.clearActions();
                overlayImage.addAction(Actions.alpha(0.3f, 0.1f));
                break;
            case DISABLED:
                animateState(style.disabledAlpha(), baseColor.cpy().lerp(Color.BLACK, 0.3f), 1f, 0f);
                break;
        }
    }

    /**
     * Every tween lasts 0.1 s. linesAlpha drives both the light and the lines images. Earlier
     * actions are not cleared, so tweens from a previous state may still be running.
     */
    protected void animateState(float alpha, Color bodyColor, float linesAlpha, float dotAlpha) {

        addAction(Actions.alpha(alpha, 0.1f));

        bodyImage.addAction(Actions.color(bodyColor, 0.1f));

        lightImage.addAction(Actions.alpha(linesAlpha, 0.1f));
        linesImage.addAction(Actions.alpha(linesAlpha, 0.1f));


        // fade the dot
        dotImage.addAction(Actions.alpha(dotAlpha, 0.1f));

        // fade out the toggled overlay
        overlayImage.addAction(Actions.alpha(0f, 0.1f));
    }

    @Override
    public void layout() {
        super.layout();

        // BODY round
        bodyImage.setSize(getWidth() + 12f, getHeight() + 12f);
        // The body is 12 px larger than the button and centred, so it overhangs each edge by 6 px.
        bodyImage.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

        // LINES round

        // always 5 px from the bottom

        linesImage.setSize(getWidth(), 45f * getHeight() / getMaxHeight());
        linesImage.setPosition(0f, 5f);

        // LIGHT round
        lightImage.setSize(getWidth(), getHeight());
        lightImage.setPosition(0f, 0f);

        // DOT round
        dotImage.setSize(getWidth(), getHeight());
        dotImage.setPosition(0f, 0f);
    }
}
