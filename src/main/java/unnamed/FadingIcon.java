/*
 * Image that starts fully transparent and blinks on demand: a start action, a 0.51 second delay,
 * then an end action.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class FadingIcon extends Image {

    public FadingIcon(Texture texture) {
        super(texture);
        getColor().a = 0f;
    }

    public void blink() {
        // Dropping pending actions makes a repeated blink restart rather than queue.
        clearActions();
        addAction(new SequenceAction(
                new BlinkStartAction(this),
                new DelayAction(0.51f),
                new BlinkEndAction(this)
        ));
    }
}
