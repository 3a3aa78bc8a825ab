/*
 * Decorative image shrunk to 80% scale and tinted, ignoring touches so clicks reach the button it
 * decorates.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;

class GadgetDecoration extends TextureImage {
    public GadgetDecoration() {
        super("ui/gadget.png");
        setTouchable(Touchable.disabled);
        setScale(0.8f);
        setColor(Color.valueOf("21cad1"));
    }
}
