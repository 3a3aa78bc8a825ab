/*
 * Draws a tinted dot texture as a button background, starting at the idle colour and alpha. Each
 * animate call removes the running action of its kind before adding a new 0.1-second fade, and a
 * colour fade always starts a matching alpha fade.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class ToggleBackground extends Image {
    float idleAlpha = 0.16f;
    float activeAlpha = 0.3f;
    Color idleColor = Color.valueOf("fbfbfc");
    Color activeColor = Color.valueOf("21cad1");

    Action alphaAction;
    Action colorAction;

    public ToggleBackground() {
        super(GameAssets.getTexture("icons/dot.png"));
        setColor(idleColor);
        getColor().a = idleAlpha;
    }

    public void animateAlpha(boolean active) {
        if (alphaAction != null) {
            removeAction(alphaAction);
        }
        alphaAction = new AlphaFadeAction(this, active);
        addAction(alphaAction);
    }

    public void animateColor(boolean active) {
        if (colorAction != null) {
            removeAction(colorAction);
        }
        colorAction = new ColorFadeAction(this, active);
        addAction(colorAction);
        animateAlpha(active);
    }

}
