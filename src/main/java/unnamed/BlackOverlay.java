/*
 * A black image at 0.5 alpha that stretches over its whole parent, built from a small dot texture
 * that is tinted black.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class BlackOverlay extends Image {
    BlackOverlay() {
        super(GameAssets.getTexture("icons/dot.png"));
        setColor(Color.BLACK);
        setFillParent(true);
        getColor().a = 0.5f;
    }
}
