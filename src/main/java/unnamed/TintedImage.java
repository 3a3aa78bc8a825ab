/*
 * Image face tinted from a ButtonColorScheme. Construction snaps to the idle color and alpha. Each
 * state change clears running actions and tweens to that state's color and alpha. The color action
 * and the alpha action are each created once per instance and restarted before every reuse.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;

public class TintedImage extends TexturedImage implements ActorWrapper {

    // fields
    private final ButtonColorScheme colorScheme;
    /**
     * Both actions are bound to this image and reused, so a state change allocates no new actions.
     */
    private final AlphaAction alphaAction = new TintAlphaAction(this);
    private final ColorAction colorAction = new TintColorAction(this);

    // constructors
    public TintedImage(Texture texture, ButtonColorScheme colorScheme) {
        super(texture);
        this.colorScheme = colorScheme;
        refreshColors();
    }

    public TintedImage(NinePatch ninePatch, ButtonColorScheme colorScheme) {
        super(ninePatch);
        this.colorScheme = colorScheme;
        refreshColors();
    }

    public void refreshColors() {
        // immediately set the colors
        setColor(colorScheme.idleColor());
        // Alpha is set after setColor because setColor copies all four components, including the
        // scheme color's own alpha.
        getColor().a = colorScheme.idleAlpha();
    }


    /**
     * ActorWrapper implementation
     */

    // REQUIRED
    @Override
    public Actor getActor() {
        return this;
    }

    // REQUIRED
    @Override
    public void setState(ButtonState newState) {
        // Clearing first removes the reused actions, so adding them again below does not register
        // the same instance twice.
        clearActions();

        // play some animations depending on state
        switch (newState) {
            // Hover keeps the idle color and changes only alpha. Pressed and toggled switch to the
            // active color, and disabled uses its own color.
            case RELEASED:
                tweenColor(colorScheme.idleColor());
                tweenAlpha(colorScheme.idleAlpha());
                break;
            case HOVER:
                tweenColor(colorScheme.idleColor());
                tweenAlpha(colorScheme.hoverAlpha());
                break;
            case PRESSED:
                tweenColor(colorScheme.activeColor());
                tweenAlpha(colorScheme.pressedAlpha());
                break;
            case TOGGLED:
                tweenColor(colorScheme.activeColor());
                tweenAlpha(colorScheme.toggledAlpha());
                break;
            case DISABLED:
                tweenColor(colorScheme.disabledColor());
                tweenAlpha(colorScheme.disabledAlpha());
                break;
        }
    }

    private void tweenColor(Color endColor) {
        // reset the reused action
        colorAction.restart();

        // The restart above resets the action, so its next begin takes the current color as the
        // new start point.
        colorAction.setEndColor(endColor);
        this.addAction(colorAction);
    }

    private void tweenAlpha(float endAlpha) {
        // reset the reused action
        alphaAction.restart();

        // The restart above resets the action, so the fade starts from the current alpha.
        alphaAction.setAlpha(endAlpha);
        this.addAction(alphaAction);
    }
}
