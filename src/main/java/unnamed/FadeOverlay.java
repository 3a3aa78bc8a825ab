/*
 * A black layer that fills its parent and starts fully transparent. It holds two alpha actions,
 * one fading to 0.8 and one fading to 0, using the durations passed in.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FadeOverlay extends ColorDot {

    private AlphaAction fadeIn = new AlphaAction();
    private AlphaAction fadeOut = new AlphaAction();

    FadeOverlay(float fadeIn, float fadeOut) {
        this.setFillParent(true);
        this.setColor(Color.BLACK);
        // Alpha is set after setColor, because setColor copies black's full alpha.
        getColor().a = 0;

        this.fadeIn.setAlpha(0.8f);
        this.fadeIn.setDuration(fadeIn);


        this.fadeOut.setAlpha(0);
        this.fadeOut.setDuration(fadeOut);
    }
}
