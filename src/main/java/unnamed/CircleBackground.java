/*
 * Builds a StyleSource from four circle images, each loaded as a texture and wrapped in a drawable
 * that covers the whole texture.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CircleBackground extends StyleSource {

    public CircleBackground() {
        // The arguments are positional, so the order circle1, circle4, circle2, circle3 decides
        // which StyleSource slot gets each image.
        super(loadDrawable("ui/circle1.png"),
                loadDrawable("ui/circle4.png"),
                loadDrawable("ui/circle2.png"),
                loadDrawable("ui/circle3.png"));
    }

    /**
     * Gives the full texture as one region so it can be used anywhere a Drawable is expected.
     */
    private static Drawable loadDrawable(String path) {
        return new TextureRegionDrawable(new TextureRegion(GameAssets.getTexture(path)));
    }
}
