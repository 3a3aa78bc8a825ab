/*
 * Full-size black layer made by stretching one dot texture over its parent, at 0.8 alpha by
 * default. setDimAlpha updates the stored value and the dot's alpha together.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class DimOverlay extends PlainTable {

    private TextureImage dot;

    private float alpha = 0.8f;

    public DimOverlay() {
        dot = new TextureImage("icons/dot.png");
        addActor(dot);
        dot.setFillParent(true);
        dot.setColor(Color.BLACK);
        dot.getColor().a = alpha;

        setFillParent(true);
    }

    public void setDimAlpha(float alpha) {
        this.alpha = alpha;
        dot.getColor().a = alpha;
    }
}
