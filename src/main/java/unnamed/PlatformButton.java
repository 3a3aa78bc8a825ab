/*
 * Extends RoundButton with a platform body beneath and a light reflection, both slotted into the
 * parent's layer order. The body starts tinted with the base color and then follows each state's
 * body color. layout anchors the body at the bottom center and centers the light on the body.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

abstract class PlatformButton extends RoundButton {

    private final TextureImage platformBody;
    private final TextureImage platformLight;

    PlatformButton(ButtonColorScheme style, Color color, String primaryPlatform, String secondaryPlatform) {
        super(style, color);

        // adding after the lines image to get layering right
        this.platformBody = new TextureImage(primaryPlatform);
        platformBody.setLoadListener(this::invalidate);
        // addActorAfter puts the body directly above linesImage in draw order, and the light goes
        // directly above dotImage, keeping the round layers interleaved.
        addActorAfter(linesImage, platformBody);

        // tint it with the base color
        platformBody.setColor(baseColor);

        // bright reflection
        this.platformLight = new TextureImage(secondaryPlatform);
        platformLight.setLoadListener(this::invalidate);
        addActorAfter(dotImage, platformLight);
    }

    @Override
    protected void animateState(float alpha, Color bodyColor, float linesAlpha, float dotAlpha) {

        super.animateState(alpha, bodyColor, linesAlpha, dotAlpha);
        // The platform body tweens to the same color as the round body, but over getPressFactor()
        // seconds instead of 0.1.
        platformBody.addAction(Actions.color(bodyColor, getPressFactor()));
    }

    @Override
    public void layout() {
        // The round layers are placed first, then the body's bottom-center is pinned to the
        // button's bottom-center and the light follows the body's center.
        super.layout();

        // PLATFORM BODY
        platformBody.setPosition(getWidth() / 2f, 0f, Align.bottom);

        // PLATFORM LIGHT
        platformLight.setPosition(platformBody.getX(Align.center),
                platformBody.getY(Align.center),
                Align.center);
    }
}
