/*
 * Small, 60% opaque corner image that ignores touches so they reach the button beneath.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

class CornerDecoration extends TextureImage {
    public CornerDecoration() {
        super("ui/corner.png");
        setTouchable(Touchable.disabled);
        setScale(0.2f);
        getColor().a = 0.6f;
    }
}
